/*
 * Receives the boarding point TransitLineViewModel reports after a stop row click.
 */
package app.transit;

import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

public interface BoardingPointListener {

    void onBoardingPointSelected(TransitTrip.Boarding.BoardingPoint boardingPoint);
}
