/*
 * Mapping function chosen by kind: kinds 0 and 1 hand name lookups to Search.FilterModel, kind 2
 * gives a trip's company and kind 3 a boarding's point.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.function.Function;

// Kind 2: Trip → trip.getCompany()
// Kind 3: Trip.Boarding -> Trip.Boarding.BoardingPoint
// Other kinds: Trip.Boarding.BoardingPoint -> Checkable<Trip.Boarding.BoardingPoint>
public final class IndexedMapper implements Function {
    public final int kind;
    public IndexedMapper(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: return Search.FilterModel.tripClassName((Checkable) t);
            case 1: return Search.FilterModel.companyName((Checkable) t);
            case 2: return ((Trip) t).getCompany();
            case 3: return ((Trip.Boarding) t).getBoardingPoint();
            // Every other kind wraps a boarding point with its checked flag false, so new wrappers
            // start unselected.
            default: return new Checkable((Trip.Boarding.BoardingPoint) t, false);
        }
    }
}
