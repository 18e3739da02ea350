package app.di;

import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

public final class CardRechargeHistoryInjectorFactory implements ne.a.a_2 {

    public CardRechargeHistoryInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        CardRechargeHistoryActivity activity = (CardRechargeHistoryActivity) source;
        activity.getClass();
        b5.a transitTypeHolder = new b5.a(13);
        return new CardRechargeHistoryMembersInjector(transitTypeHolder);
    }
}
