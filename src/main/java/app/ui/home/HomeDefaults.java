package app.ui.home;

import app.base.BookingRepository;

/**
 * Home-screen {@link BookingRepository}, constructed with a null argument.
 */
public final class HomeDefaults extends BookingRepository {

    protected HomeDefaults() {
        super(null);
    }
}
