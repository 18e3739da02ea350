package app.di;

public final class HistoryDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public HistoryDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new HistoryDependency(component.self);
    }
}
