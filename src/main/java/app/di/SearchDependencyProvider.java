/*
 * Each get() returns a new TransitLineInjectorFactory from the held component's self reference, so
 * successive calls never share one.
 */
package app.di;

public final class SearchDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public SearchDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TransitLineInjectorFactory(component.self);
    }
}
