/*
 * Host actions reached through SearchItem: open a route, toggle the cities sheet.
 */
package app.ui.transit;

import dev.selmeza.oto.englizya.model.response.transit.Route;

public interface TransitCallbacks {
    void openRoute(Route route);
    void toggleCitiesSheet();
}
