/*
 * A contract a main screen implements to show a booking and to show or hide progress.
 */
package main;

import dev.selmeza.oto.englizya.model.response.Booking;

public interface MainView {
    void showBooking(Booking booking);

    void showProgress();

    void hideProgress();
}
