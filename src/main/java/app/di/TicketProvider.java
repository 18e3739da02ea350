/*
 * On each get call, returns a new BaseInjectorFactory built from the owning MainInjector's
 * component and self reference.
 */
package app.di;

public final class TicketProvider implements javax.inject.Provider<Object> {

    public final MainInjector mainInjector;

    public TicketProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new BaseInjectorFactory(mainInjector.component, mainInjector.self);
    }
}
