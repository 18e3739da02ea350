/*
 * Filters by a mode fixed at construction: 0 keeps wallet cards via UserData.isWalletCard, 1 keeps
 * checked Checkable items, and any other value defers to SmartSubscriptionRequest.isEligibleCard.
 * UserData.findWallet uses mode 0.
 */
package dev.selmeza.oto.englizya.model;

import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;

import java.util.function.Predicate;

public final class CardPredicate implements Predicate {
    public final int type;

    public CardPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return UserData.isWalletCard((Card) obj);
            case 1:
                return ((Checkable) obj).isChecked();
            default:
                return SmartSubscriptionRequest.isEligibleCard((Card) obj);
        }
    }
}
