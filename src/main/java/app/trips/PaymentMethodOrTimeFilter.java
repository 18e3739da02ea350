/*
 * Predicate with two modes that share one value list. Mode 0 keeps a trip when any of its payment
 * methods is in the list, checked through RatingOrPaymentFilter mode 1. Any other mode tests a
 * single boarding time for membership, as BoardingTimeFilter uses it.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;
import java.util.function.Predicate;

public final class PaymentMethodOrTimeFilter implements Predicate {
    public final int mode;
    public final List values;

    public PaymentMethodOrTimeFilter(int i, List list) {
        this.mode = i;
        this.values = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        List list = this.values;
        switch (i) {
            case 0:
                return ((Trip) obj).getPaymentMethods().stream().anyMatch(new RatingOrPaymentFilter(1, list));
            default:
                return list.contains((Trip.Boarding.TimeModel) obj);
        }
    }
}
