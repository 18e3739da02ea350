/*
 * Returns a new TransitTypeInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class TransitTypeProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public TransitTypeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TransitTypeInjectorFactory(component.self);
    }
}
