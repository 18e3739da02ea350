package app.bookings;

import dev.selmeza.oto.englizya.model.response.Booking;

/**
 * Model object for a single booking row in RecyclerView.
 * Holds the listener for booking click events.
 */
public final class BookingRowItem {

    // Row position
    public final int position;

    // Booking data
    public final Booking booking;

    // Countdown text shown for pending bookings
    public final androidx.databinding.i_2<String> countdownText = new androidx.databinding.i_2<>();

    public final BookingClickListener listener;


    public BookingRowItem(Booking booking, int position, BookingClickListener listener) {
        this.listener = listener;
        this.booking = booking;
        this.position = position;
    }

    public interface BookingClickListener {
        void onBookingClick(Booking booking, int position);
    }
}
