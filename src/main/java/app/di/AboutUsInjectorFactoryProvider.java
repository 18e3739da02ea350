package app.di;

public final class AboutUsInjectorFactoryProvider implements ei.a<Object> {
    public final AppComponent component;

    public AboutUsInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new AboutUsInjectorFactory(component.self);
    }
}
