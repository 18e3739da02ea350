/*
 * Hands out a new AboutUsInjectorFactory on every get(), built from the component it holds, so
 * calls never share a factory.
 */
package app.di;

public final class AboutUsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public AboutUsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AboutUsInjectorFactory(component.self);
    }
}
