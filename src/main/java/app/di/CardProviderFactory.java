/*
 * Returns a new CardRechargeInjectorFactory built from component.self on every get call, the same
 * result CardRechargeProvider gives.
 */
package app.di;

public final class CardProviderFactory implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CardProviderFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CardRechargeInjectorFactory(component.self);
    }
}
