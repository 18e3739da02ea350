/*
 * Carries one trip row's data to its binding: the trip, its position in the list, and the listener
 * to call when the row is chosen.
 */
package app.booking;

import dev.selmeza.oto.englizya.model.response.AvailableTrip;

public final class TripSelection {

    public final TripSelectionListener listener;

    public final AvailableTrip trip;

    public final int position;

    public interface TripSelectionListener {

        void onTripSelected(AvailableTrip trip, int position);
    }

    public TripSelection(AvailableTrip trip, int position, TripSelectionListener listener) {
        this.listener = listener;
        this.trip = trip;
        this.position = position;
    }
}
