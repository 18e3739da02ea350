/*
 * Each get() returns a new BookingSuccessInjectorFactory from the held component's self reference,
 * without caching.
 */
package app.di;

public final class ServiceDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ServiceDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BookingSuccessInjectorFactory(component.self);
    }
}
