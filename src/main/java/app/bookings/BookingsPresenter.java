package app.bookings;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.callback.ApiCallback;

import com.google.android.material.chip.ChipGroup;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the bookings list: status filter, pull-to-refresh
 * and header visibility while scrolling.
 */
public final class BookingsPresenter
        extends BasePresenter<BookingsView>
        implements BookingRowItem.BookingClickListener{

    // Repository
    public final BookingsViewModel viewModel;

    public final androidx.databinding.i_2<List<Booking>> bookingsList = new androidx.databinding.i_2<>(new ArrayList<>());

    // Adapter
    public final BookingsAdapter adapter;
    public final ObservableBoolean headerVisible = new ObservableBoolean(true);
    public final ObservableBoolean emptyVisible = new ObservableBoolean(true);

    public Disposable pendingRequest = null;

    public final androidx.databinding.i_2<String> showMoreText = new androidx.databinding.i_2<>();


    public final androidx.databinding.i_2<String> pendingPolicyText = new androidx.databinding.i_2<>();
    public final String confirmedPolicy;
    public final androidx.databinding.i_2<String> confirmedPolicyText = new androidx.databinding.i_2<>();

    public boolean isHeaderShown = true; // current state of header visibility
    public int scrollBalance = 0;        // how much scrolling since last decision


    public BookingsPresenter() {
        new ObservableBoolean(false);
        final androidx.databinding.i_2<String> moreText = new androidx.databinding.i_2<>();
        viewModel = ApplicationClass.component.getBookingsViewModel();
        adapter = new BookingsAdapter(new ArrayList<>());
        adapter.listener=this;
        pendingPolicyText.b(resources.getString(R.string.pending_bookings_policy));
        confirmedPolicy = resources.getString(R.string.confirmed_booking_policy);
        confirmedPolicyText.b(confirmedPolicy);
        pendingPolicyText.notifyChange();
        confirmedPolicyText.notifyChange();
        showMoreText.b(resources.getString(R.string.show_more));
        moreText.b(resources.getString(R.string.show_more));
        showMoreText.notifyChange();
        moreText.notifyChange();
    }
    /**
     * Scroll listener:
     * - shrinks when scrolling down
     * - expands when scrolling up
     */
    public final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        // Called when the user scrolls the list
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // dy > 0 = user scrolling down
            // dy < 0 = user scrolling up

            // Shrink trigger: user has scrolled down past threshold
            if (scrollBalance > 20 && isHeaderShown) {
                // notify UI to shrink header
                headerVisible.set(false);
                headerVisible.notifyChange();
                isHeaderShown = false;

                // Reset scroll counter after shrinking
                scrollBalance = 0;
            }

            // Expand trigger: user scrolling up and going back toward top
            else if (scrollBalance < -20 && !isHeaderShown) {

                // notify UI to expand header
                headerVisible.set(true);
                headerVisible.notifyChange();
                isHeaderShown = true;

                // Reset scroll counter
                scrollBalance = 0;
            }

            // Accumulate scrolling delta
            // Only track scrolling toward the next state change
            if ((isHeaderShown && dy > 0) || (!isHeaderShown && dy < 0)) {
                scrollBalance += dy;
            }
        }
    };

    /**
     * Current page; the loading indicator is shown only for page 1
     */
    public int page = 1;

    public final ExpandableTextView.OnExpandStateChangeListener expandableListener = new ExpandableTextView.OnExpandStateChangeListener() {
        @Override
        public final void onExpandStateChanged(android.widget.TextView textView, boolean isExpanded) {
        }
    };

    /**
     * SEGMENT CONTROL
     */
    public final androidx.databinding.i_2<String> statusFilter = new androidx.databinding.i_2<>("all");

    /**
     * PULL-TO-REFRESH
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
            page = 1;
            loadBookings();
        }
    };

    /**
     * False when no user is logged in; filter changes then skip loading
     */
    public final ObservableBoolean filterEnabled = new ObservableBoolean(true);
    /** The same flag under the name the bookings binding reads it by: signed in, the sign-in button hides. */
    public final ObservableBoolean filterStation = filterEnabled;

    public final ChipGroup.OnCheckedChangeListener chipListener =
            new ChipGroup.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(ChipGroup group,
                        int checkedId
                ) {

                    if (checkedId == R.id.allChip
                            || checkedId == View.NO_ID) {

                        statusFilter.b(
                                "all"
                        );

                    } else if (checkedId == R.id.pendingChip) {

                        statusFilter.b(
                                Booking.BookingState.pending.toString()
                        );

                    } else if (checkedId == R.id.bookedChip) {

                        statusFilter.b(
                                Booking.BookingState.booked.toString()
                        );

                    } else if (checkedId == R.id.stationsChip) {
                        statusFilter.b(
                                Booking.BookingState.offline.toString()
                        );

                    } else {
                        return;
                    }

                    statusFilter.notifyChange();

                    page = 1;

                    //if user not login then don't make call to fetch data
                    if (!filterEnabled.get()) {
                        return;
                    }
                    loadBookings();
                }
            };

    // The same members under the names the bookings list and policy bindings read them by.
    public final androidx.databinding.i_2<List<Booking>> bookings = bookingsList;
    public final androidx.databinding.i_2<String> upcomingState = statusFilter;
    public final ChipGroup.OnCheckedChangeListener chipCheckedListener = chipListener;
    public final androidx.databinding.i_2<String> primary = pendingPolicyText;
    public final androidx.databinding.i_2<String> secondary = showMoreText;
    public final ExpandableTextView.OnExpandStateChangeListener expandListener = expandableListener;
    /** bookingsList always holds the whole list, so the list binding replaces its rows. */
    public final ObservableBoolean pendingPolicyVisible = new ObservableBoolean(true);

    public final ApiCallback responseCallback =
            new ApiCallback() {
                @Override
                public final void onSuccess(Object response) {

                    final List bookings = (List) response;

                    setLoading(false);

                    final String tab = statusFilter.o;

                    bookingsList.o.clear();
                    bookingsList.o.addAll(bookings);
                    bookingsList.notifyChange();

                }

                @Override
                public final void onError(List errors) {
                    setLoading(false);
                    bookingsList.notifyChange();
                }
            };

    /**
     * Reloads bookings for the current status filter
     */
    public final void loadBookings() {

        bookingsList.o.clear();
        bookingsList.notifyChange();

        if (pendingRequest != null) {
            pendingRequest.dispose();
        }

        // Show loading ONLY for first page
        if (page == 1) {
            setLoading(true);
        }

        final String status =
                statusFilter.o;

        final Disposable request =
                viewModel.callApi(
                        viewModel.api.getBookingsOfType(
                                        status
                                ),
                        new ListCallback(
                                responseCallback
                        )
                );

        this.pendingRequest = request;
    }

    @Override
    public final void onBookingClick(final Booking booking, final int position) {
        getView().openBookingDetails(
                booking
        );
    }
}
