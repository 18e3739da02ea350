/*
 * Returns a new TripDetailsInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class TripDetailsProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TripDetailsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TripDetailsInjectorFactory(component.self);
    }
}
