/*
 * Maps an object to a related value by a fixed index: a seat number to text, a Checkable's model
 * cast to Ticket or trip class, a boarding point's time model, a payment method wrapped in an
 * unchecked Checkable, or a trip's payment methods. Each cast throws ClassCastException if the
 * input does not fit its index.
 */
package dev.selmeza.oto.englizya.model.response;

import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;

import java.util.function.Function;

// One function object for several mappings; the index picks which one applies.
public final class ModelSelector implements Function {
    public final int index;

    public ModelSelector(int index) {
        this.index = index;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return Booking.seatNumberToString((Integer) obj);
            case 1:
                return (Ticket) ((Checkable) obj).getModel();
            case 2:
                return (Trip.Details.TripClass) ((Checkable) obj).getModel();
            case 3:
                return ((Trip.Boarding) obj).getTimeModel();
            case 4:
                Trip.PaymentMethod paymentMethod = (Trip.PaymentMethod) obj;
                return new Checkable<>(paymentMethod, false);
            // Any other index, negative ones too, lands here and casts the input to Trip.
            default:
                return ((Trip) obj).getPaymentMethods();
        }
    }
}
