package app.di;

public final class HelperDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public HelperDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ChoosePaymentInjectorFactory(component.self);
    }
}
