/*
 * Returns a new AppSettingsInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class PreferencesProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public PreferencesProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AppSettingsInjectorFactory(component.self);
    }
}
