/*
 * Receives the location chosen when a boarding point is tapped.
 */
package app.trip.ui;

import dev.selmeza.oto.englizya.model.Location;

public interface TripDetailsView {
	void onLocationSelected(final Location location);
}
