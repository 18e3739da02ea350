/*
 * Casts the injectee to BookingSuccessActivity to reject other types, then returns a
 * BookingSuccessMembersInjector holding a new IdDependency.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.book_successfully.BookingSuccessActivity;

public final class BookingSuccessInjectorFactory implements ne.a.a_2 {

  public BookingSuccessInjectorFactory(final AppComponent component) {
    super();
  }

  @Override
  public final ne.a a(final Object injectee) {
    ((BookingSuccessActivity)injectee).getClass();
    return new BookingSuccessMembersInjector(new IdDependency());
  }
}
