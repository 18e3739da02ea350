package app.di;

import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;
import trips.TripDetailsModule;

public final class TripDetailsInjectorFactory implements ne.a.a_2 {

    public TripDetailsInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        TripDetailsActivity activity = (TripDetailsActivity) source;
        activity.getClass();
        TripDetailsModule bookingHolder = new TripDetailsModule();
        return new TripDetailsMembersInjector2(bookingHolder);
    }
}
