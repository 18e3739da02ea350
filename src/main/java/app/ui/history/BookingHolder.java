/*
 * Row view model that pairs one Booking with the listener its layout binds to.
 */
package app.ui.history;

import dev.selmeza.oto.englizya.model.response.Booking;

public final class BookingHolder {

  public final BookingListener listener;
  public final Booking booking;
  /** The same listener under the name the row's binding reads it by. */
  public final BookingListener owner;

  public BookingHolder(Booking booking, int position, BookingListener listener) {
    this.listener = listener;
    this.booking = booking;
    this.owner = listener;
  }

  public interface BookingListener {
  }
}
