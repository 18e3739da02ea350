/*
 * Each get() returns a new ChoosePaymentInjectorFactory built from the held component's self
 * reference, never a cached one.
 */
package app.di;

public final class HelperDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public HelperDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ChoosePaymentInjectorFactory(component.self);
    }
}
