package app.bookings;

import dev.selmeza.oto.englizya.model.response.Booking;

public interface BookingsView{
    void openLogin();

    /** The button shown while no user is signed in: it opens the sign-in screen. */
    default void retry() {
        openLogin();
    }

    void openBookingDetails(Booking booking);
}
