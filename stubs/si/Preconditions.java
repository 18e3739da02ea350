/*
 * Stand-in for the Kotlin runtime's checks (kotlin.jvm.internal.Intrinsics) under the scrambled name
 * si.Preconditions (argument order as the callers pass it); each hands on to Intrinsics.
 */
package si;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static String format(String prefix, Object value) {
        return Intrinsics.stringPlus(prefix, value);
    }
}
