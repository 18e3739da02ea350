/*
 * Returns a new SplashInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class TransitProviderFactory implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TransitProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SplashInjectorFactory(component.self);
    }
}
