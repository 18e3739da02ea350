/*
 * Mapping function chosen by kind, ranging from a bus unit's seat text and a payment method name
 * to an unchecked AvailableSeat wrapper and a trip's boarding stations.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;

import java.util.List;
import java.util.function.Function;

// Stream mapping functions, selected by kind
public final class IndexedFunction implements Function {
    public final int kind;
    public IndexedFunction(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: return Book.seatNumberText((BusUnit) t);
            case 1: return Search.FilterModel.paymentMethodName((Checkable) t);
            case 2: return new Checkable((AvailableSeat) t, false);
            case 3: return ((Trip) t).getBoardingStations();
            // Any kind other than 0 to 3 turns a List into a sequential Stream over its elements,
            // in list order.
            default: return ((List) t).stream();
        }
    }
}
