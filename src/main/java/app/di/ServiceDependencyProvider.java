package app.di;

public final class ServiceDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public ServiceDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new ServiceDependency(component.self);
    }
}
