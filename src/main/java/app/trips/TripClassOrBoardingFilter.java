/*
 * Predicate with two modes that share one value list. Mode 0, used by applyFilters, keeps a trip
 * whose details carry a trip class in the list. Any other mode tests a single boarding point for
 * membership.
 */
package app.trips;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;
import java.util.function.Predicate;

public final class TripClassOrBoardingFilter implements Predicate {
    public final int mode;
    public final List values;

    public TripClassOrBoardingFilter(int i, List list) {
        this.mode = i;
        this.values = list;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        int i = this.mode;
        List list = this.values;
        switch (i) {
            case 0:
                return list.contains(((Trip) obj).getDetails().getTripClass());
            default:
                return list.contains((Trip.Boarding.BoardingPoint) obj);
        }
    }
}
