/*
 * Hosts the bookings list screen and keeps it in step with the login state. After creation it
 * waits until the view has started, then runs one login check. If user data is stored, the check
 * enables the presenter's status filter and loads bookings; otherwise it disables the filter. The
 * same check runs on every resume. The presenter calls back into it to open booking details or the
 * login screen.
 */
package app.bookings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.binding.ResultsListBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;

public class BookingsFragment
        extends BaseFragment
        implements BookingsView {

    public BookingsPresenter presenter;

    public Handler handler;

    public Runnable pollTask;

    /**
     * Set true at the end of onStart and false in onStop; postWhenReady polls it.
     */
    public boolean viewReady;// Only poll when fragment view is created

    public static final int DEFAULT_TAB = 0;

    /**
     * Rechecks every 50 ms on a new Handler until viewReady is true. It then runs pollTask once,
     * 100 ms later, on the fragment's handler.
     */
    public final void postWhenReady() {
        if (viewReady) {
            handler.postDelayed(pollTask, 100);
        } else {
            new Handler().postDelayed(this::postWhenReady, 50);
        }
    }
    public final void updateLoginState() {
        // Bookings load only for a signed-in user. filterEnabled also gates the chip listener,
        // which skips loading while the flag is false.
        if (presenter != null && UserSession.loadUserData(activity) != null) {
            presenter.filterEnabled.set(true);
            presenter.filterEnabled.notifyChange();
            presenter.loadBookings();
        } else {
            presenter.filterEnabled.set(false);
            presenter.filterEnabled.notifyChange();
        }
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_bookings;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void attachPresenter() {
        presenter.attachView(this);
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // handler and pollTask must exist before postWhenReady runs, because it posts pollTask
        // through handler.
        handler = new Handler();

        pollTask = () -> updateLoginState();

        postWhenReady();
    }

    @Override
    public final void onStart() {
        super.onStart();

        ResultsListBinding views = (ResultsListBinding) binding;
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        views.resultsList.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        views.resultsList.setHasFixedSize(true);
        views.resultsList.setNestedScrollingEnabled(false);

        // Set only after the list is configured, so the delayed login check never loads into an
        // unconfigured list.
        viewReady = true;
    }

    @Override
    public final void onStop() {
        super.onStop();
        viewReady = false;
    }

    @Override
    public final void onResume() {
        super.onResume();

        updateLoginState();
    }

    /* ---------- BookingsView ---------- */

    @Override
    public final void openBookingDetails(Booking trip) {
        Context ctx = activity;
        Intent intent = new Intent(ctx, BookingActivity.class);
        // The booking goes in under the key "booking", so Booking must be Parcelable or
        // Serializable for putExtra to accept it.
        intent.putExtra("booking", trip);
        ctx.startActivity(intent);
    }

    @Override
    public final void openLogin() {

        Context context = this.activity;

        // Start LoginActivity
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("tab_index", 1);
        context.startActivity(intent);
    }
}
