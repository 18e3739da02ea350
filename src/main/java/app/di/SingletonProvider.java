/*
 * Returns one of two values chosen by switchId. Case 0 returns the process-wide
 * AuthInterceptor.instance, creating it on first use. Any other id wraps the value of another
 * provider in a new TransitServiceImpl.
 */
package app.di;

import api.AuthInterceptor;
import dev.selmeza.oto.englizya.ApplicationClass;
import app.transit.api.TransitServiceImpl;

public final class SingletonProvider implements javax.inject.Provider {
    public final int switchId;
    /**
     * An ApplicationModule for case 0 and a javax.inject.Provider otherwise. get casts without
     * checking, so a mismatched object throws ClassCastException.
     */
    public final Object provider;

    public SingletonProvider(int switchId, Object provider) {
        this.switchId = switchId;
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                ApplicationClass applicationContext = ((ApplicationModule) provider).application;
                new AuthInterceptor(0);
                // Because the field is static and filled only when null, this provider and
                // SharedPreferencesProvider case 0 share one AuthInterceptor.
                if (AuthInterceptor.instance == null) {
                    AuthInterceptor.instance = new AuthInterceptor();
                }
                Object firstValue = AuthInterceptor.instance;
                Object obj = firstValue;
                com.google.android.play.core.oblanex.w0_2.k(obj);
                return obj;
            default:
                ek.g0_2 retrofit = (ek.g0_2) ((javax.inject.Provider) provider).get();
                // A new TransitServiceImpl is built per call from whatever the wrapped provider
                // returns.
                return new TransitServiceImpl(retrofit);
        }
    }
}
