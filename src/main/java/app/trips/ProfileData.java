package app.trips;

import androidx.databinding.i_2;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.List;

/**
 * What one row of the search results binds: the trip, its position, the row context that leads to
 * the adapter's handler, and the trip's boarding stations with their adapter.
 */
public final class ProfileData {
    public final Object context;
    public final Trip trip;
    public final int position;
    public final TripAdapter adapter;
    public final i_2<List> tripList;

    public ProfileData(Object context, Trip trip, int position, TripAdapter adapter, i_2<List> tripList) {
        this.context = context;
        this.trip = trip;
        this.position = position;
        this.adapter = adapter;
        this.tripList = tripList;
    }
}
