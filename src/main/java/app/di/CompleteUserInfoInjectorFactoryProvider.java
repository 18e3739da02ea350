package app.di;

public final class CompleteUserInfoInjectorFactoryProvider implements ei.a<Object> {
    public final AppComponent component;

    public CompleteUserInfoInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new CompleteUserInfoInjectorFactory(component.self);
    }
}
