package app.di;

public final class ChooseSeatInjectorFactoryProvider implements ei.a<Object> {
    public final AppComponent component;

    public ChooseSeatInjectorFactoryProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ChooseSeatInjectorFactory(component.self);
    }
}
