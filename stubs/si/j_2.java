/*
 * Stand-in for the Kotlin runtime's checks (kotlin.jvm.internal.Intrinsics) under the scrambled
 * name the app's code uses: a = areEqual, c = checkNotNull, e = checkNotNullExpressionValue,
 * f = checkNotNullParameter, l = throwUninitializedPropertyAccessException (argument order as the
 * callers pass it). Each hands on to Intrinsics.
 */
package si;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {

    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
