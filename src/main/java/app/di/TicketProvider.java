package app.di;

public final class TicketProvider implements ei.a<Object> {

    public final MainInjector mainInjector;

    public TicketProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new TransitCitiesInjectorFactory(mainInjector.component, mainInjector.self);
    }
}
