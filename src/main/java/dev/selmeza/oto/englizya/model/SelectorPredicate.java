/*
 * Picks a stream filter by an integer mode. Mode 0 keeps non-wallet cards whose company id equals
 * the integer parsed from "58". Modes 1 and 2 both keep checked Checkable items. Any other mode
 * keeps bookings whose company id equals that same parsed value. UserData.findSubscriptionCards
 * passes mode 0.
 */
package dev.selmeza.oto.englizya.model;

import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.function.Predicate;

public final class SelectorPredicate implements Predicate {
    public final int type;

    public SelectorPredicate(int i) {
        this.type = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.type) {
            case 0:
                return UserData.isSubscriptionCard((Card) obj);
            case 1:
                return ((Checkable) obj).isChecked();
            case 2:
                return ((Checkable) obj).isChecked();
            default:
                return ((Booking) obj).getCompany().getId() == Integer.parseInt("58");
        }
    }
}
