/*
 * Produces a new ChooseSeatInjectorFactory on every get() from the stored component's self
 * reference, so successive calls never share a factory.
 */
package app.di;

public final class ChooseSeatInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ChooseSeatInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ChooseSeatInjectorFactory(component.self);
    }
}
