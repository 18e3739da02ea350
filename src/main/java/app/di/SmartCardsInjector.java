/*
 * Fills in a SmartCardsActivity: a(Object) casts its argument, throws NullPointerException via
 * getClass() if the held IdDependency is null, and sets a new CardViewModel2 as viewModel.
 */
package app.di;

import deps.IdDependency;


import dev.selmeza.oto.englizya.ui.smart_cards.SmartCardsActivity;

import smartcards.CardViewModel2;

public final class SmartCardsInjector implements ne.a {
    public final IdDependency module;

    public SmartCardsInjector(IdDependency cardsModule) {

        this.module = cardsModule;
    }

    @Override
    public final void a(Object obj) {
        SmartCardsActivity smartCardsActivity = (SmartCardsActivity) obj;
        module.getClass();

        smartCardsActivity.viewModel =  new CardViewModel2();
    }
}
