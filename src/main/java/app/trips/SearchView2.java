package app.trips;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;

public interface SearchView2 {

    void showNoResults();

    void showSearchForm();

    void showEmptyState();


    void showSearchProgress();

    void showUserData(UserData d);

    void openTripDetail(Trip model, int index);

    void onSearchFinished();

    void hideProgress();



    void showError();


    void showFilterDialog();

    void navigateBack();

    void refreshTripList();

    void showBookingConfirmation(Book bookRequest);

    void showBoardingPoint(Trip trip);

    void openBoardingLocation(Trip trip);

    void onRetry();

    void closeTimeSheet();

    void closeSortSheet();

    void closePriceSheet();

    /** The screen's view model, which the result rows' taps reach through TripsPresenterListener. */
    SearchViewModel getViewModel();

    /** The result list's row handler that the screen gives the list: row taps go to the screen. */
    final class TripsPresenterListener implements ResultListAdapter.TripRowHandler {
        public final SearchView2 searchView;

        public TripsPresenterListener(SearchView2 searchView) {
            this.searchView = searchView;
        }
    }
}
