/*
 * Injects a BookingSuccessActivity by assigning a new ToggleViewModel to its viewModel field on
 * each call to a. An injectee of another type throws ClassCastException.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.book_successfully.BookingSuccessActivity;
import app.toggle.ToggleViewModel;

public final class BookingSuccessMembersInjector implements ne.a {
  public final IdDependency successDelegate;

  public BookingSuccessMembersInjector(final IdDependency successDelegate) {
    super();
    this.successDelegate = successDelegate;
  }

  @Override
  public final void a(final Object injectee) {
    ((BookingSuccessActivity)injectee).viewModel = new ToggleViewModel();
  }
}
