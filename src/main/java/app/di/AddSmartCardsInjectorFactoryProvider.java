/*
 * Returns a fresh AddSmartCardsInjectorFactory from each get(), passing along the AppComponent
 * stored at construction, so no instance is reused.
 */
package app.di;

public final class AddSmartCardsInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public AddSmartCardsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AddSmartCardsInjectorFactory(component.self);
    }
}
