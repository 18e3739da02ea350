package app.di;

public final class ZeroDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public ZeroDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ZeroDependency(component.self);
    }
}
