package app.di;

public final class SmartCardsDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public SmartCardsDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SmartCardsDependency(component.self);
    }
}
