/*
 * Adapts a repository response callback to an ApiCallback. A success unwraps the response data as
 * a Booking and passes it on, and errors are forwarded unchanged.
 */
package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.ArrayList;

public final class BookingCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public BookingCallback(app.booking.TransferCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // The cast throws ClassCastException if the response data is not a Booking.
        Booking booking = (Booking) response.getData();
        delegate.onSuccess(booking);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
    }
}
