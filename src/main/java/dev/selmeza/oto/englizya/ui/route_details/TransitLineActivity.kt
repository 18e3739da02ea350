/*
 * Shows one transit route on an osmdroid map with a sliding-up panel of boarding points. onCreate
 * reads the Route from the intent, pushes it and its first boarding point into the view model's
 * observable fields, then sets up the map centred at a fixed point. When a boarding point is
 * picked through onBoardingPointSelected, the map zooms to it and shows a single marker there. The
 * back key collapses an expanded panel before it leaves the screen. osmdroid settings are loaded
 * from default shared preferences on create and resume, and saved on pause.
 */
package dev.selmeza.oto.englizya.ui.route_details

import android.annotation.SuppressLint
import android.os.Bundle
import android.preference.PreferenceManager
import dev.selmeza.oto.englizya.R
import dev.selmeza.oto.englizya.databinding.ActivityTransitLineBinding
import dev.selmeza.oto.englizya.model.response.transit.Route
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack
import dev.selmeza.oto.englizya.ui.custom.slidinguppanel.SlidingUpPanelLayout
import listeners.MarkerClickListener
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import androidx.core.content.ContextCompat
import app.transit.BoardingPointListener
import app.transit.TransitLineViewModel

class TransitLineActivity : ActivityWithBack<TransitLineViewModel>(), BoardingPointListener {

    lateinit var binding: ActivityTransitLineBinding

    lateinit var mapView: MapView

    lateinit var mapController: IMapController

    /**
     * Nothing here assigns this field, yet getViewModel dereferences it with !!, so it must be
     * non-null before onCreate first calls getViewModel.
     */
    @JvmField
    var viewModel: TransitLineViewModel? = null

    override fun getTitleText(): String {
        // Falls back to an empty title when no route came in the intent.
        return route?.name ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transit_line
    }

    override fun provideViewModel(): TransitLineViewModel {
        return getViewModel()
    }

    override fun setupObservers() {
        super.setupObservers()
    }

    override fun setupViews() {
    }

    override fun setupMenu() {
    }

    override fun setupToolbar() {
    }

    override fun onDataLoaded() {

    }

    private var route: Route? = null

    override fun onBackPressed() {
        var shouldCallSuper = true
        val panelState = getViewModel().panelState
        // An expanded panel is collapsed first instead of leaving the screen
        if (panelState.get() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            panelState.set(SlidingUpPanelLayout.PanelState.COLLAPSED)
            panelState.notifyChange()
            shouldCallSuper = false
        }
        if (shouldCallSuper) {
            super.onBackPressed()
        }
    }

    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is optional; without it route stays null, the title is empty and no boarding
        // point is preselected.
        if (intent?.extras?.containsKey("transit_route") == true) {
            route = intent?.extras?.getSerializable("transit_route") as Route?
        }
        // The route is read first so it is already set while super.onCreate runs.
        super.onCreate(savedInstanceState)
        Configuration.getInstance().load(
            applicationContext,
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        )
        getViewModel().setView(this)
        binding = viewDataBinding as ActivityTransitLineBinding

        getViewModel().let {
            val model = route
            val routeState = it.route
            routeState.set(model)
            routeState.notifyChange()

            val points = model?.boardingPoints

            // Preselects the first boarding point; a null or empty list leaves selectedPoint
            // untouched.
            if (points != null && points.isNotEmpty()) {
                val boardingState = it.selectedPoint
                boardingState.set(points[0])
                boardingState.notifyChange()
            }
        }
        mapView = binding.mapView
        mapView.setMultiTouchControls(true)
        mapView.setTileSource(TileSourceFactory.MAPNIK)
        mapController = mapView.controller
        // Zoom 12 gives a city-wide view; selecting a point later zooms in to 19.
        mapController.setZoom(12.0)
        // Initial map center
        val startPoint = GeoPoint(
            30.0388,
            31.2486
        )
        mapController.setCenter(startPoint)
    }

    override fun onPause() {
        super.onPause()
        getViewModel().let {
            Configuration.getInstance().save(
                applicationContext,
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            )
            mapView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        getViewModel().let {
            Configuration.getInstance().load(
                applicationContext,
                PreferenceManager.getDefaultSharedPreferences(applicationContext)
            )
            mapView.onResume()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getViewModel().let {

        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onBoardingPointSelected(item: TransitTrip.Boarding.BoardingPoint) {
        // Returns silently when the location or its latitude is null; an empty latitude string is
        // skipped by the check below.
        val location = item.location ?: return
        val lat = location.latitude ?: return
        if (lat.isNotEmpty()) {
            mapController.setZoom(19.0)
            // Flies to the point at zoom 19 over 500 ms; the two nulls leave orientation and
            // rotation direction unset.
            mapController.animateTo(
                GeoPoint(
                    lat.toDouble(),
                    location.longitude!!.toDouble()
                ),
                19.0,
                500L,
                null,
                null
            )
            // Clears every overlay, so only the marker for the latest selection stays on the map.
            mapView.overlays.clear()
            val marker = Marker(mapView)
            marker.setPosition(
                GeoPoint(
                    lat.toDouble(),
                    location.longitude!!.toDouble()
                )
            )
            marker.title = item.name
            // The let block yields Unit, so setDefaultIcon runs only when getDrawable returns
            // null.
            ContextCompat.getDrawable(this, R.drawable.ic_marker)?.let {
                marker.icon = (it)
            } ?: marker.setDefaultIcon()
            // Opens the title bubble right away instead of waiting for a tap.
            marker.showInfoWindow()
            marker.setOnMarkerClickListener(
                MarkerClickListener(
                    this,
                    location
                ))
            mapView.overlays.add(marker)
        }
    }

    override fun getViewModel(): TransitLineViewModel {
        // Throws NullPointerException if viewModel was never assigned.
        return viewModel!!
    }
}
