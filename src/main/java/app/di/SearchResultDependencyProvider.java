/*
 * Each get() returns a new MainInjectorFactory from the held component's self reference, so
 * successive calls never share one.
 */
package app.di;

public final class SearchResultDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SearchResultDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new MainInjectorFactory(component.self);
    }
}
