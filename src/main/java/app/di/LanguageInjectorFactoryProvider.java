package app.di;

public final class LanguageInjectorFactoryProvider implements javax.inject.Provider<Object> {
    public final AppComponent component;

    public LanguageInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new LanguageInjectorFactory(component.self);
    }
}
