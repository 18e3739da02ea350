package app.ui.home;

import dev.selmeza.oto.englizya.model.City;

import listeners.CityClickListener;

/**
 * Item payload bound to a city row: the city, its adapter position and the click callback.
 */
public final class CityItemClick {

    /** Click callback for this row. */
    public final CityClickListener listener;

    /** The city shown in the row. */
    public final City city;

    /** Adapter position (0-based) within the current city list. */
    public final int position;

    /**
     * @param city     The city shown in the row.
     * @param position Adapter position of the item.
     * @param callback The click callback.
     */
    public CityItemClick(City city, int position, CityClickListener callback) {
        this.listener = callback;
        this.city = city;
        this.position = position;
    }
}
