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

}
