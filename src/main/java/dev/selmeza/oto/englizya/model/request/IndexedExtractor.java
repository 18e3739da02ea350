/*
 * Function that picks one of five conversions by its fixed kind, among them unwrapping a checked
 * Ticket, wrapping a TimeModel as unchecked and reading a trip's class. Each cast throws
 * ClassCastException when the argument has another type. Transfer.FilterModel uses kind 2.
 */
package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.function.Function;

// Kind 2: Checkable<Ticket> → checkable.getModel() (Ticket)
// Kind 3: TimeModel → Checkable<TimeModel>(model, false)
// Other kinds: Trip → trip.getDetails().getTripClass()
public final class IndexedExtractor implements Function {
    public final int kind;
    public IndexedExtractor(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: return Search.FilterModel.boardingTimeName((Checkable) t);
            case 1: return Search.FilterModel.boardingPointName((Checkable) t);
            case 2: return (Ticket) ((Checkable<Ticket>) t).getModel();
            case 3: return new Checkable((Trip.Boarding.TimeModel) t, false);
            // Reached for any kind outside 0 to 3, negative kinds included.
            default: return ((Trip) t).getDetails().getTripClass();
        }
    }
}
