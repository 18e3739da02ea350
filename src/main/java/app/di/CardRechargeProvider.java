/*
 * Returns a new CardRechargeInjectorFactory built from component.self on every get call.
 */
package app.di;

public final class CardRechargeProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CardRechargeProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CardRechargeInjectorFactory(component.self);
    }
}
