/*
 * Callback for a booking list request that clears the loading flag on BookingFormViewModel in both
 * outcomes and, on success, passes the bookings to its view.
 */
package app.ui.history;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.List;

public final class BookingRequestHandler implements ApiCallback<List<Booking>> {

  public final BookingFormViewModel delegate;

  public BookingRequestHandler(BookingFormViewModel delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onSuccess(List<Booking> bookings) {
    delegate.setLoading(false);
    delegate.showBookings(bookings);
  }

  @Override
  public final void onError(List errors) {
    delegate.setLoading(false);
  }
}
