/*
 * Stand-in for a scrambled dagger helper: k(value) is dagger.internal.Preconditions
 * .checkNotNullFromProvides, which fails when a provider method returns null.
 */
package com.google.android.play.core.oblanex;

import dagger.internal.Preconditions;

public final class w0_2 {

    private w0_2() {
    }

    public static <T> T k(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
