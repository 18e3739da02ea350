/*
 * On each get call, returns a new ChooseSeatsInjectorFactory built from the owning MainInjector's
 * component and self reference; nothing is cached.
 */
package app.di;

public final class BookingProvider implements javax.inject.Provider<Object> {

    public final MainInjector mainInjector;

    public BookingProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new ChooseSeatsInjectorFactory(mainInjector.component, mainInjector.self);
    }
}
