/*
 * View model of the trip history screen: the signed-in user's past bookings, the booking picked
 * for rating, and its rating (stars, reason chips, comment). loadHistory fetches the bookings and
 * the rating reasons; initiate sends the rating of the selected booking.
 */
package app.ui.history;

import android.widget.RatingBar;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.di.AppComponent;
import app.error.ServerError;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.TripRating;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.ArrayList;
import java.util.List;

import network.RequestExecutor;
import network.ResponseObserver;

public final class BookingFormViewModel extends BasePresenter<HistoryView> implements BookingActions.ActionsCallback {

    public final ObservableBoolean userSignedIn = new ObservableBoolean(false);
    public UserData userData;
    public final i_2<List<Booking>> list = new i_2<>(new ArrayList<>());
    public final BookingActions adapter = new BookingActions(new ArrayList());
    /** True while the history is (re)loading; the list binding reads it as refreshing. */
    public final ObservableBoolean refreshing = loading;
    public final ObservableBoolean listPlaceholder = new ObservableBoolean(false);
    public final ObservableBoolean sheetExpanded = new ObservableBoolean(false);
    /** The dim overlay behind the rating sheet takes taps while the sheet is open. */
    public final ObservableBoolean listClickable = sheetExpanded;
    /** The list binding refills the rows from list when set; showBookings fills them itself, so this stays false. */
    public final ObservableBoolean listVisibility = new ObservableBoolean(false);
    /** The history is read all at once, so scrolling loads no further page. */
    public final RecyclerView.OnScrollListener layoutManager = new RecyclerView.OnScrollListener() {
    };
    public final ObservableField<Booking> selectedBooking = new ObservableField<>();
    public final ObservableField<TripRating> rating = new ObservableField<>(new TripRating());
    /** The rating sheet's binding reads the selected booking under this name. */
    public final ObservableField<Booking> booking = selectedBooking;
    /** Whether the rating sheet's binding opens the sheet itself; the activity opens it, so this stays false. */
    public final ObservableBoolean accepted = new ObservableBoolean(false);
    /** The same flag under the name the rate-trip sheet's binding reads it by. */
    public final ObservableBoolean scrolling = accepted;
    /** Takes the stars the user gives into the selected booking's rating. */
    public final RatingBar.OnRatingBarChangeListener ratingListener = new RatingBar.OnRatingBarChangeListener() {
        @Override
        public void onRatingChanged(RatingBar ratingBar, float stars, boolean fromUser) {
            TripRating tripRating = rating.get();
            if (tripRating != null) {
                tripRating.setSelectedRate((int) stars);
                rating.notifyChange();
            }
        }
    };
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadHistory();
        }
    };

    public RequestExecutor repository;
    /** The same repository under the name the history rows' binding reads it by. */
    public RequestExecutor queue;
    public final RatingActions actions = new RatingActions();

    public BookingFormViewModel() {
        AppComponent component = ApplicationClass.component;
        if (component != null) {
            repository = component.remoteDataSource();
            queue = repository;
        }
        adapter.callback = this;
    }

    public final void setSheetExpanded(boolean expanded) {
        sheetExpanded.set(expanded);
    }

    /** Loads the past bookings, and the rating reasons when none are stored yet. */
    public final void loadHistory() {
        if (repository == null) {
            return;
        }
        setLoading(true);
        repository.callApi(repository.api.getBookings(), new ResponseObserver(new BookingRequestHandler(this)));
        // Called from the screen's setup, possibly before the screen is attached: then the reasons are fetched.
        HistoryView view = viewRef == null ? null : getView();
        if (view == null || view.getRatingReasons() == null) {
            repository.callApi(repository.api.getRateReasons(), new ResponseObserver(new app.callback.ApiCallback<List<BaseModel>>() {
                @Override
                public void onSuccess(List<BaseModel> reasons) {
                    HistoryView view = getView();
                    if (view != null && reasons != null) {
                        view.saveRatingReasons(reasons);
                        view.renderChips();
                    }
                }

                @Override
                public void onError(List errors) {
                }
            }));
        }
    }

    public final void showBookings(List<Booking> bookings) {
        List<Booking> shown = bookings != null ? bookings : new ArrayList<>();
        adapter.items.clear();
        adapter.items.addAll(shown);
        adapter.notifyDataSetChanged();
        list.set(shown);
        list.notifyChange();
        listPlaceholder.set(shown.isEmpty());
    }

    /** Opens the rating sheet for one booking. */
    public final void selectBooking(Booking booking) {
        selectedBooking.set(booking);
        selectedBooking.notifyChange();
        TripRating tripRating = new TripRating();
        tripRating.setBooking(booking);
        rating.set(tripRating);
        rating.notifyChange();
        HistoryView view = getView();
        if (view != null) {
            view.toggleFilterSheet();
        }
    }

    public final RatingActions getActions() {
        return actions;
    }

    /** The rating sheet's button sends the rating. */
    public final void onButtonClick() {
        initiate();
    }

    /** Sends the rating of the selected booking, with the reason chips the user checked. */
    public final void initiate() {
        TripRating tripRating = rating.get();
        Booking booking = selectedBooking.get();
        HistoryView view = getView();
        if (repository == null || tripRating == null || booking == null || view == null) {
            return;
        }
        tripRating.setReasons(view.getCheckedChipIds());
        if (!tripRating.isValid()) {
            if (messageDisplay != null) {
                messageDisplay.showMessage(repository.context.getString(R.string.choose_rating_first));
            }
            return;
        }
        setLoading(true);
        repository.callApi(repository.api.submitFeedback(tripRating.getSelectedRate(), booking.getMerchantReference(),
                tripRating.getComment(), tripRating.getReasons()), new ResponseObserver(new app.callback.ApiCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                setLoading(false);
                HistoryView view = getView();
                if (view != null) {
                    view.hideFilterSheet();
                    view.reopenScreen();
                }
            }

            @Override
            public void onError(List errors) {
                setLoading(false);
                if (messageDisplay != null && errors != null && !errors.isEmpty()) {
                    messageDisplay.showMessage(((ServerError) errors.get(0)).message);
                }
            }
        }));
    }

    /** The rating sheet's steps as a tap on a history row runs them. */
    public final class RatingActions {

        /** The rating begun for a booking picked earlier, or null when none is. */
        public final TripRating getPending() {
            TripRating tripRating = rating.get();
            return tripRating != null && tripRating.getBooking() != null ? tripRating : null;
        }

        /** Drops that rating and closes its sheet. */
        public final void clearPending() {
            rating.set(new TripRating());
            rating.notifyChange();
            HistoryView view = getView();
            if (view != null) {
                view.hideFilterSheet();
            }
        }

        /** Opens the rating sheet for the booking just picked. */
        public final void finish() {
            selectBooking(selectedBooking.get());
        }
    }
}
