package listeners;

import dev.selmeza.oto.englizya.model.City;

/**
 * A tap on a city of the search form's city lists.
 */
public interface CityClickListener {
    void onCityClick(City city, int position);
}
