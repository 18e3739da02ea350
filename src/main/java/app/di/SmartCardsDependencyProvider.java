/*
 * Each get() returns a new TransitTicketsInjectorFactory from the held component's self reference,
 * without caching.
 */
package app.di;

public final class SmartCardsDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SmartCardsDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TransitTicketsInjectorFactory(component.self);
    }
}
