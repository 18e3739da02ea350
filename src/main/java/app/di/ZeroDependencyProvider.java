/*
 * Each get() returns a new BookingSummaryInjectorFactory from the held component's self reference,
 * without caching.
 */
package app.di;

public final class ZeroDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public ZeroDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BookingSummaryInjectorFactory(component.self);
    }
}
