/*
 * Shows one trip's details. The Trip arrives as a Serializable intent extra and is pushed into the
 * TripDetailsPresenter's observable trip and boardings fields. The trip's starting boarding
 * becomes the station adapter's selection. The tags list is laid out as a two-column staggered
 * grid. Selecting a location opens it through LocationNavigator, unless its latitude does not
 * parse to a positive number.
 */
package dev.selmeza.oto.englizya.ui.trip_details;

import android.os.Bundle;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.binding.TripDetailsActivityBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.LocationNavigator;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.base.BasePresenter;

import java.util.List;

import app.trip.ui.TripDetailsPresenter;
import app.trip.ui.TripDetailsView;

public class TripDetailsActivity extends ActivityWithBack implements TripDetailsView {
    public static final int UNSET = 0;

    public TripDetailsPresenter presenter;

    public TripDetailsActivityBinding binding;

    /**
     * Stays null when the intent has no "trip" extra; in that case the presenter's trip, boardings
     * and selection are left untouched.
     */
    public Trip trip;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_trip_details;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        presenter.setView(this);
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.trip_details_);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void onLocationSelected(Location location) {
        if (location == null) {
            return;
        }

        String lat = location.getLatitude();
        // Stays 0 when parsing fails, including a null latitude, where parseDouble throws and the
        // empty catch swallows the exception.
        double Lat = 0;
        try {
            Lat = Double.parseDouble(lat);
        } catch (Exception e) {

        }
        // Zero, negative and unparseable values all end here. For example, "abc" gives 0 and
        // "-1.5" gives -1.5, so neither opens the map, while "30.04" goes on to the navigator.
        if (Lat <= 0) {

            return;
        }
        LocationNavigator.openLocationInMaps(this, location);

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        // The extra is read before the base onCreate runs, so trip is already set during that
        // call.
        final Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("trip")) {
            this.trip = (Trip) extras.getSerializable("trip");
        }

        super.onCreate(savedInstanceState);

        presenter.setView(this);

        binding = (TripDetailsActivityBinding) viewBinding;

        if (this.trip != null) {
            ObservableField<Trip> tripField = presenter.trip;
            tripField.set(this.trip);
            Trip.Boarding startBoarding = this.trip.getFromBoarding();
            // The adapter's selection starts at the trip's from-boarding, taken from the same Trip
            // that supplies the route list below.
            presenter.stationAdapter.selectedBoarding = startBoarding;
            ObservableField<List<Trip.Boarding>> routeField = presenter.boardings;
            routeField.set(this.trip.getDetails().getRoute());

            // ObservableField.set only notifies when the new value differs from the one it holds,
            // so these calls force bound views to refresh even if the same objects were already
            // stored.
            tripField.notifyChange();
            routeField.notifyChange();
        }

        {
            RecyclerView rv = binding.tripTagsList;
            int spans = 2;

            // Two vertical spans pack tags of different heights into two columns.
            final StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spans, StaggeredGridLayoutManager.VERTICAL);
            new GridLayoutManager(this, spans);
            rv.setLayoutManager(layoutManager);
            // Nested scrolling is turned off, so the list does not run a scroll of its own inside
            // its parent.
            rv.setNestedScrollingEnabled(false);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.getClass();
    }

    /**
     * Dispatch onPause() to fragments.
     */
    @Override
    public final void onPause() {
        super.onPause();
        presenter.getClass();
    }

    /**
     * Dispatch onResume() to fragments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.getClass();
    }


}
