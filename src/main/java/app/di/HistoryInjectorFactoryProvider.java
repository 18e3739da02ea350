/*
 * Returns a new HistoryInjectorFactory from every get(), made from the stored component's self
 * reference, so nothing is cached.
 */
package app.di;

public final class HistoryInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public HistoryInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new HistoryInjectorFactory(component.self);
    }
}
