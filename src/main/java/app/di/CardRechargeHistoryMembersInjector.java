/*
 * Sets a new CardRechargeHistoryPresenter on the CardRechargeHistoryActivity passed to a, so every
 * injection replaces any earlier presenter.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;
import history.CardRechargeHistoryPresenter;

public final class CardRechargeHistoryMembersInjector implements ne.a {

    public final IdDependency holder;

    public CardRechargeHistoryMembersInjector(IdDependency holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        CardRechargeHistoryActivity activity = (CardRechargeHistoryActivity) instance;
        // A null holder throws NullPointerException here, so the presenter is assigned only when
        // the injector was given a non-null IdDependency.
        holder.getClass();
        activity.presenter = new CardRechargeHistoryPresenter();
    }
}
