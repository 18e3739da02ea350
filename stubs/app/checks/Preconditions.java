/*
 * Stand-in for the Kotlin runtime's parameter check (Intrinsics.checkNotNullParameter) under the
 * scrambled name app.checks.Preconditions (name first, as the callers pass it).
 */
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkNotNull(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
