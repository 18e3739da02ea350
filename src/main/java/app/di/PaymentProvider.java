/*
 * On each get call, returns a new FragmentInjectorFactory built from the owning MainInjector's
 * component and self reference.
 */
package app.di;

public final class PaymentProvider implements javax.inject.Provider<Object> {

    public final MainInjector mainInjector;

    public PaymentProvider(MainInjector mainInjector) {
        this.mainInjector = mainInjector;
    }

    @Override
    public final Object get() {
        return new FragmentInjectorFactory(mainInjector.component, mainInjector.self);
    }
}
