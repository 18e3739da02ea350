package app.di;

import booking.CheckoutViewModel;
import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;
import modules.ActivityModule;

public final class BookingSummaryMembersInjector implements ne.a {

    public final ActivityModule transitTypeHolder;

    public BookingSummaryMembersInjector(ActivityModule transitTypeHolder) {
        this.transitTypeHolder = transitTypeHolder;
    }

    @Override
    public final void a(Object instance) {
        transitTypeHolder.getClass();
        ((BookingSummaryActivity) instance).viewModel = new CheckoutViewModel();
    }
}
