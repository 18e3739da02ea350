/*
 * Assigns a new RechargePresenter to the CardRechargeActivity passed to a, replacing any presenter
 * it already had.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import app.recharge.RechargePresenter;

public final class CardRechargeMembersInjector implements ne.a {

    public final com.google.android.play.core.appupdate.d_2 holder;

    public CardRechargeMembersInjector(com.google.android.play.core.appupdate.d_2 holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        CardRechargeActivity activity = (CardRechargeActivity) instance;
        // getClass() throws NullPointerException when the injector was built with a null holder,
        // before the activity is changed.
        holder.getClass();
        activity.presenter = new RechargePresenter();
    }
}
