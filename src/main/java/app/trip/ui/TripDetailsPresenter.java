/*
 * Holds the observable state and the two list adapters for a trip-details screen, and routes
 * boarding taps from the station list to the view as a location.
 */
package app.trip.ui;

import androidx.databinding.ObservableField;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.model.Trip;

import java.util.ArrayList;
import java.util.List;

public final class TripDetailsPresenter extends BasePresenter<TripDetailsView> {
	public final TripListAdapter stationAdapter;
	public final FacilityAdapter facilityAdapter;
	public final ObservableField<List<Trip.Boarding>> boardings;
	public final ObservableField<Trip> trip;
	// The stations list under the names the trip details binding uses.
	public final TripListAdapter tripAdapter;
	public final ObservableField<List<Trip.Boarding>> trips;

	public TripDetailsPresenter() {
		this.stationAdapter = new TripListAdapter(new ArrayList<>());
		this.facilityAdapter = new FacilityAdapter(new ArrayList<>());
		this.boardings = new ObservableField<>(new ArrayList<>());
		// Starts with an empty Trip and empty lists rather than null values.
		this.trip = new ObservableField<>(new Trip());
		this.tripAdapter = stationAdapter;
		this.trips = boardings;

		// Both the tap and the long-press path send the same location, so the view handles either
		// the same way.
		stationAdapter.listener = new StationMarker.BoardingListener() {
			@Override
			public void onBoardingSelected(final Trip.Boarding boarding, final int position) {
				getView().onLocationSelected(boarding.getLocation());
			}

			@Override
			public void onBoardingLongPressed(final Trip.Boarding boarding) {
				getView().onLocationSelected(boarding.getLocation());
			}
		};
	}
}
