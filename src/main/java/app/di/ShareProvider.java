/*
 * Returns a new SmartCardsInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class ShareProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public ShareProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SmartCardsInjectorFactory(component.self);
    }
}
