/*
 * Hands out the RemoteDataSource from the wrapped ApplicationScopedProvider after null-checking
 * the module and passing the value to w0_2.k.
 */
package app.di;

import api.RemoteDataSource;

public final class ServiceProvider implements javax.inject.Provider {

    public final javax.inject.Provider<RemoteDataSource> provider;
    public final ApplicationModule module;

    public ServiceProvider(ApplicationModule module, ApplicationScopedProvider provider) {
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The wrapped provider must use a non-zero switchId. Case 0 yields the application object,
        // and this assignment then throws ClassCastException.
        RemoteDataSource service = provider.get();
        module.getClass();
        com.google.android.play.core.oblanex.w0_2.k(service);
        return service;
    }
}
