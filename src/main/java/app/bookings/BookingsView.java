package app.bookings;

import dev.selmeza.oto.englizya.model.response.Booking;

public interface BookingsView{
    void openLogin();

    void openBookingDetails(Booking booking);
}
