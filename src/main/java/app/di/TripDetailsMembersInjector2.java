package app.di;

import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;
import tripdetails.TripDetailsPresenter;
import trips.TripDetailsModule;

public final class TripDetailsMembersInjector2 implements ne.a {

    public final TripDetailsModule holder;

    public TripDetailsMembersInjector2(TripDetailsModule holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        TripDetailsActivity activity = (TripDetailsActivity) instance;
        holder.getClass();
        activity.presenter = new TripDetailsPresenter();
    }
}
