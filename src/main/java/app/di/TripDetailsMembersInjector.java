package app.di;

import fragment.FragmentModule;
import app.ui.transit.SearchItem;
import app.ui.transit.TransitCitiesFragment;

public final class TripDetailsMembersInjector implements ne.a {

    public final FragmentModule bookingHolder;

    public TripDetailsMembersInjector(FragmentModule bookingHolder) {
        this.bookingHolder = bookingHolder;
    }

    @Override
    public final void a(Object instance) {
        bookingHolder.getClass();
        ((TransitCitiesFragment) instance).viewModel = new SearchItem();
    }
}
