package dev.selmeza.oto.englizya.model.request;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;

import java.util.function.Function;

// Kind 0: t -> Transfer.FilterModel.seatNumberOf((Checkable<AvailableSeat>) t)
// Kind 1: t -> ((Checkable<AvailableSeat>) t).getModel()
// Kind 2: t -> ((Checkable<Trip.Boarding.BoardingPoint>) t).getModel()
// Kind 3: t -> ((Checkable<Trip.PaymentMethod>) t).getModel()
// Kind 4: t -> ((Trip.Boarding) t).getBoardingPoint()
// Kind 5: t -> new Checkable<>((Trip.Details.TripClass) t, false)
// Other kinds: t -> ((Trip.Boarding) t).getTimeModel()
public final class IndexedBoardingMapper implements Function {
    public final int kind;
    public IndexedBoardingMapper(int kind) { this.kind = kind; }

    @Override
    public final Object apply(Object t) {
        switch (kind) {
            case 0: return Transfer.FilterModel.seatNumberOf((Checkable) t);
            case 1: return (AvailableSeat) ((Checkable) t).getModel();
            case 2: return (Trip.Boarding.BoardingPoint) ((Checkable) t).getModel();
            case 3: return (Trip.PaymentMethod) ((Checkable) t).getModel();
            case 4: return ((Trip.Boarding) t).getBoardingPoint();
            case 5: return new Checkable((Trip.Details.TripClass) t, false);
            default: return ((Trip.Boarding) t).getTimeModel();
        }
    }
}
