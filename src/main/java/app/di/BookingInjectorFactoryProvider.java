/*
 * Each get() returns a new BookingInjectorFactory made from the held component's self reference;
 * nothing is cached here.
 */
package app.di;

public final class BookingInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public BookingInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new BookingInjectorFactory(component.self);
    }
}
