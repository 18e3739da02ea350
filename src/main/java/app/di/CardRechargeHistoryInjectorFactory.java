/*
 * Builds the member injector for a CardRechargeHistoryActivity. The source is cast and
 * null-checked, then a new IdDependency is wrapped in a CardRechargeHistoryMembersInjector.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

public final class CardRechargeHistoryInjectorFactory implements ne.a.a_2 {

    public CardRechargeHistoryInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        CardRechargeHistoryActivity activity = (CardRechargeHistoryActivity) source;
        // getClass() throws NullPointerException for a null source before anything is built.
        activity.getClass();
        IdDependency transitTypeHolder = new IdDependency(13);
        return new CardRechargeHistoryMembersInjector(transitTypeHolder);
    }
}
