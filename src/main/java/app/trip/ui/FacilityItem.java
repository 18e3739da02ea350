/*
 * Wraps one trip facility so a facility row's binding can receive it.
 */
package app.trip.ui;

import dev.selmeza.oto.englizya.model.Trip;

public final class FacilityItem {
	public final Trip.Facility facility;

	public FacilityItem(final Trip.Facility facility) {
		this.facility = facility;
	}
}
