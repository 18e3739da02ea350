package app.bookings;

import app.base.BookingRepository;

public final class BookingsViewModel extends BookingRepository {
    protected BookingsViewModel() {
        super(null);
    }
}
