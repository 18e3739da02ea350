/*
 * Casts and null-checks a TripDetailsActivity source, then returns a TripDetailsMembersInjector2
 * holding a new IdDependency.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;

public final class TripDetailsInjectorFactory implements ne.a.a_2 {

    public TripDetailsInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        TripDetailsActivity activity = (TripDetailsActivity) source;
        activity.getClass();
        IdDependency bookingHolder = new IdDependency();
        return new TripDetailsMembersInjector2(bookingHolder);
    }
}
