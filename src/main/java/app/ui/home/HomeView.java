package app.ui.home;

import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.response.Favorite;

import java.util.List;

/**
 * Contract between HomeViewModel and the HomeFragment view.
 */
public interface HomeView {

    /** Dismiss any currently-open sheet. */
    void closeSheet();

    /** Toggles the date sheet. */
    void showCalendarSheet();

    /** Closes the origin city sheet. */
    void hideCitySheet();

    /** Toggles the origin city sheet. */
    void showCitySheet();

    /** Closes the destination city sheet. */
    void hideFavoriteSheet();

    /** Toggles the destination city sheet. */
    void showFavoriteSheet();

    /** Closes the date sheet. */
    void hideCalendarSheet();

    /** Receives the fetched cities. */
    void showCities(List<City> list);

    /** Receives the user's favorites. */
    void saveFavorites(List<Favorite> list);

    /** Navigates to SearchResultActivity with the current search parameters. */
    void openSearchResults(Search search);
}
