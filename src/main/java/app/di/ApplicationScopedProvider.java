/*
 * Returns one of two values chosen by switchId. Case 0 returns the application object held by an
 * ApplicationModule and passes it to w0_2.k first. Any other id wraps the value of another
 * provider in a new RemoteDataSource.
 */
package app.di;

import api.RemoteDataSource;
import dev.selmeza.oto.englizya.ApplicationClass;

public final class ApplicationScopedProvider implements javax.inject.Provider {
    public final int switchId;
    /**
     * The type depends on switchId: an ApplicationModule for case 0, a javax.inject.Provider
     * otherwise. get casts without checking, so a mismatch throws ClassCastException.
     */
    public final Object provider;

    public ApplicationScopedProvider(int switchId, Object provider) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                ApplicationClass firstValue = ((ApplicationModule) provider).application;
                com.google.android.play.core.oblanex.w0_2.k(firstValue);
                return firstValue;
            default:
                // A new RemoteDataSource is built on every call from whatever the wrapped provider
                // returns.
                ek.g0_2 retrofit = (ek.g0_2) ((javax.inject.Provider) provider).get();
                return new RemoteDataSource(retrofit);
        }
    }
}
