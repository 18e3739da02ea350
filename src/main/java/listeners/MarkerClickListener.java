/*
 * Click on the stop marker of the transit line map: opens the stop's location in the maps app and
 * consumes the click.
 */
package listeners;

import app.base.BaseActivity;

import dev.selmeza.oto.englizya.controller.LocationNavigator;
import dev.selmeza.oto.englizya.model.Location;

import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;

public final class MarkerClickListener implements Marker.OnMarkerClickListener {

    public final BaseActivity activity;
    public final Location location;

    public MarkerClickListener(BaseActivity activity, Location location) {
        this.activity = activity;
        this.location = location;
    }

    @Override
    public boolean onMarkerClick(Marker marker, MapView mapView) {
        LocationNavigator.openLocationInMaps(activity, location);
        return true;
    }
}
