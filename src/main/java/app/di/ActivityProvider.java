package app.di;

public final class ActivityProvider implements ei.a<Object> {

    public final MainInjector mainInjector;

    public ActivityProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new HomeInjectorFactory(mainInjector.component, mainInjector.self);
    }
}
