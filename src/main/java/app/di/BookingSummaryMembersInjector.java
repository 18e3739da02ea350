/*
 * Gives a BookingSummaryActivity a fresh app.booking.checkout.CheckoutViewModel each time a is
 * called.
 */
package app.di;

import deps.IdDependency;

import app.booking.checkout.CheckoutViewModel;
import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;

public final class BookingSummaryMembersInjector implements ne.a {

    public final IdDependency transitTypeHolder;

    public BookingSummaryMembersInjector(IdDependency transitTypeHolder) {
        this.transitTypeHolder = transitTypeHolder;
    }

    @Override
    public final void a(Object instance) {
        // Throws NullPointerException when the held IdDependency is null, before the activity is
        // touched.
        transitTypeHolder.getClass();
        ((BookingSummaryActivity) instance).viewModel = new CheckoutViewModel();
    }
}
