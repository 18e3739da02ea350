/*
 * Gives the TripDetailsActivity passed to a a new TripDetailsPresenter, replacing any presenter it
 * held.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;
import app.trip.ui.TripDetailsPresenter;

public final class TripDetailsMembersInjector2 implements ne.a {

    public final IdDependency holder;

    public TripDetailsMembersInjector2(IdDependency holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        TripDetailsActivity activity = (TripDetailsActivity) instance;
        // A null holder throws NullPointerException here, so the presenter is left unchanged in
        // that case.
        holder.getClass();
        activity.presenter = new TripDetailsPresenter();
    }
}
