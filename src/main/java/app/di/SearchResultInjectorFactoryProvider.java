/*
 * Produces a new SearchResultInjectorFactory on every get() from the stored component's self
 * reference, so no factory is reused.
 */
package app.di;

public final class SearchResultInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SearchResultInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SearchResultInjectorFactory(component.self);
    }
}
