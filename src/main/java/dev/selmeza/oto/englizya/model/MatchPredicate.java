/*
 * Tests each item against a value fixed at construction. Mode 0 treats that value as a Trip and
 * keeps cards that UserData.isSubscriptionCardForTrip accepts. Any other mode treats it as a
 * CardRechargeHistoryPresenter and keeps recharge-history entries whose card number equals that
 * presenter's card number. The argument must have the type the mode expects, or the cast throws
 * ClassCastException.
 */
package dev.selmeza.oto.englizya.model;

import dev.selmeza.oto.englizya.model.response.CardRechargeHistory;

import java.util.function.Predicate;

import history.CardRechargeHistoryPresenter;

public final class MatchPredicate implements Predicate {
    public final int type;
    public final Object argument;

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                Trip trip = (Trip) this.argument;
                return UserData.isSubscriptionCardForTrip(trip, (Card) obj);
            default:
                CardRechargeHistoryPresenter historyHost = (CardRechargeHistoryPresenter) this.argument;
                CardRechargeHistory cardRechargeHistory = (CardRechargeHistory) obj;
                // equals is called on the entry's number, so a null number on the entry throws,
                // while a null presenter number only gives false.
                return cardRechargeHistory.getCardNumber().equals(historyHost.card.getCardNumber());
        }
    }

    public MatchPredicate(int i, Object obj) {
        this.type = i;
        this.argument = obj;
    }
}
