/*
 * Stand-in for Play services' Preconditions (scrambled name b9.h_2): i = checkNotNull,
 * f = checkNotEmpty, a = checkArgument (message first, as the callers pass it).
 */
package b9;

import android.text.TextUtils;

public final class h_2 {
    private h_2() {
    }

    public static <T> T i(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String f(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }
}
