/*
 * Predicate with two modes, where source has a different type in each mode. In mode 0 source must
 * be the SearchViewModel, and a trip is kept when its company star rate, cast to int, equals the
 * filter model's rating. In any other mode source is a list, and one payment method is tested
 * against it.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;
import java.util.function.Predicate;

public final class RatingOrPaymentFilter implements Predicate {
    public final int mode;
    public final Object source;

    public RatingOrPaymentFilter(int i, Object obj) {
        this.mode = i;
        this.source = obj;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        Object obj2 = this.source;
        switch (i) {
            case 0:
                return (((int) ((Trip) obj).getCompany().getStarRate()) == ((SearchViewModel) obj2).search.get().getFilterModel().getRating());
            default:
                return ((List) obj2).contains((Trip.PaymentMethod) obj);
        }
    }
}
