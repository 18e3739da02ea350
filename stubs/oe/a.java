/*
 * Stand-in for a scrambled dagger name: oe.a.a(provider) is dagger.internal.DoubleCheck.provider,
 * which makes a provider hand out one instance, created on first use.
 */
package oe;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class a {

    private a() {
    }

    public static <T> Provider<T> a(Provider<T> delegate) {
        return DoubleCheck.provider(delegate);
    }
}
