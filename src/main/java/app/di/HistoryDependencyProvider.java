/*
 * Each get() returns a new TermsInjectorFactory built from the held component's self reference, so
 * no instance is reused across calls.
 */
package app.di;

public final class HistoryDependencyProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public HistoryDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new TermsInjectorFactory(component.self);
    }
}
