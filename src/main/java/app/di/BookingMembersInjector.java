/*
 * Sets a BookingActivity's presenter field to a newly constructed BookingPresenter on every call
 * to a. An injectee of another type throws ClassCastException before anything is assigned.
 */
package app.di;

import deps.IdDependency;

import app.booking.BookingPresenter;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;

public final class BookingMembersInjector implements ne.a {
  public final IdDependency bookingDelegate;

  public BookingMembersInjector(final IdDependency bookingDelegate) {
    super();
    this.bookingDelegate = bookingDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((BookingActivity)injectee).presenter = new BookingPresenter();
  }
}
