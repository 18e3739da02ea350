/*
 * Each get call returns a new CardRechargeHistoryInjectorFactory built from component.self, read
 * when get is called.
 */
package app.di;

public final class CardRechargeHistoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public CardRechargeHistoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CardRechargeHistoryInjectorFactory(component.self);
    }
}
