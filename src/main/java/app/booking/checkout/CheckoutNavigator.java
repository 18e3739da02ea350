/*
 * Actions the checkout view model asks its screen to perform: open a location, a trip, a booking
 * or the next step.
 */
package app.booking.checkout;

import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;

public interface CheckoutNavigator
{

    void openLocation(Location location);

    void openTrip(Trip trip);

    void openBooking(Book booking);

    void openNextStep();

}
