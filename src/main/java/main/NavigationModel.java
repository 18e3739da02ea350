/*
 * State of the main screen: which tab bar the app's transit type shows, the bottom sheet's
 * visibility, and the pending booking that sheet shows. On start a signed-in user's bookings are
 * loaded through repository; the first one still pending payment fills booking and title, and the
 * view opens the sheet for it.
 */
package main;

import androidx.databinding.ObservableBoolean;

import app.base.BasePresenter;
import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import java.util.List;

public final class NavigationModel extends BasePresenter<MainView> {

    public final BookingRepository repository;
    public UserData user;

    public final androidx.databinding.i_2<TransitTrip.Company.TransitType> transit =
            new androidx.databinding.i_2<>(TransitTrip.Company.TransitType.intercity);
    public final ObservableBoolean isBoth = new ObservableBoolean(false);
    public final ObservableBoolean isLocalTransit = new ObservableBoolean(false);

    public final ObservableBoolean bottomSheetVisible = new ObservableBoolean(false);
    public final ObservableBoolean bottomSheetHidden = new ObservableBoolean(true);
    public final ObservableBoolean detailsVisible = new ObservableBoolean(false);

    public final androidx.databinding.i_2<Booking> booking = new androidx.databinding.i_2<>();
    public final androidx.databinding.i_2<String> title = new androidx.databinding.i_2<>();

    /** Receives the user's bookings and shows the first one still pending payment. */
    public final ApiCallback<List<Booking>> bookings = new ApiCallback<List<Booking>>() {
        @Override
        public void onSuccess(List<Booking> list) {
            setLoading(false);
            if (list == null) {
                return;
            }
            for (Booking item : list) {
                if (item != null && item.getState() == Booking.BookingState.pending) {
                    booking.set(item);
                    booking.notifyChange();
                    title.set(item.getPaymentCode());
                    title.notifyChange();
                    detailsVisible.set(true);
                    detailsVisible.notifyChange();
                    MainView view = viewRef == null ? null : getView();
                    if (view != null) {
                        view.showProgress();
                    }
                    return;
                }
            }
        }

        @Override
        public void onError(List errors) {
            setLoading(false);
        }
    };

    public NavigationModel() {
        // a BookingsViewModel, so that the sheet's requests can toast their errors in its context
        this.repository = new app.bookings.BookingsViewModel(ApplicationClass.component.contextProvider.get(),
                ApplicationClass.component.mobApiServiceProvider.get());
    }

    public final MainView getNavigator() {
        return getView();
    }

    public final void setBottomSheetExpanded(boolean expanded) {
        bottomSheetVisible.set(expanded);
        bottomSheetVisible.notifyChange();
        bottomSheetHidden.set(!expanded);
        bottomSheetHidden.notifyChange();
    }
}
