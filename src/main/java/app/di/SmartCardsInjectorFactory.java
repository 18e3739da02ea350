/*
 * Each call verifies a non-null SmartCardsActivity, then returns a new SmartCardsInjector built on
 * an IdDependency constructed with 0.
 */
package app.di;

import deps.IdDependency;


import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;

public final class SmartCardsInjectorFactory implements ne.a.a_2 {
    public SmartCardsInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((SmartCardsActivity) obj).getClass();

        IdDependency module = new IdDependency(0);
        return new SmartCardsInjector(module);
    }
}
