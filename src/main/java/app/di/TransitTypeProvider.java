package app.di;

public final class TransitTypeProvider implements ei.a<Object> {

    public final AppComponent component;

    public TransitTypeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new TransitTypeInjectorFactory(component.self);
    }
}
