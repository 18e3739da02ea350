/*
 * Turns a CardRechargeActivity into a CardRechargeMembersInjector that holds a fresh d_2 object.
 * Any other source type fails the cast with ClassCastException.
 */
package app.di;

import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;

public final class CardRechargeInjectorFactory implements ne.a.a_2 {

    public CardRechargeInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        CardRechargeActivity activity = (CardRechargeActivity) source;
        // A null source throws NullPointerException here, so no injector is created for it.
        activity.getClass();
        com.google.android.play.core.appupdate.d_2 transitTypeHolder = new com.google.android.play.core.appupdate.d_2();
        return new CardRechargeMembersInjector(transitTypeHolder);
    }
}
