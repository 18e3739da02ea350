/*
 * Returns a new CompleteUserInfoInjectorFactory from each get(), created from the AppComponent
 * held here, so nothing is cached between calls.
 */
package app.di;

public final class CompleteUserInfoInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public CompleteUserInfoInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CompleteUserInfoInjectorFactory(component.self);
    }
}
