package app.di;

public final class SearchDependencyProvider implements ei.a<Object> {
    public final AppComponent component;

    public SearchDependencyProvider(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final Object get() {
        return new SearchDependency(component.self);
    }
}
