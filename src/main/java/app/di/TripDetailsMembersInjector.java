/*
 * Assigns a new SearchItem as the viewModel of the TransitCitiesFragment passed to a.
 */
package app.di;

import deps.IdDependency;

import app.ui.transit.SearchItem;
import app.ui.transit.TransitCitiesFragment;

public final class TripDetailsMembersInjector implements ne.a {

    public final IdDependency bookingHolder;

    public TripDetailsMembersInjector(IdDependency bookingHolder) {
        this.bookingHolder = bookingHolder;
    }

    @Override
    public final void a(Object instance) {
        // A null holder throws NullPointerException before the fragment cast is attempted.
        bookingHolder.getClass();
        ((TransitCitiesFragment) instance).viewModel = new SearchItem();
    }
}
