/*
 * Tests the intercity bookings tab and the pending-booking sheet of MainActivity against a
 * LoopbackBackend. openBookingsTab writes the first-run preferences through the application
 * context, optionally logs in a seeded user before setup(), then selects the bookings item. Tests
 * read BookingsFragment's presenter and adapter directly, using waitFor to wait for the
 * asynchronous loads. They also change backend state, by marking a booking paid or cancelling it
 * from the sheet, and check that the screen follows. pendingOf fetches the server's own record of
 * the user's pending booking, so shown values can be compared with the backend's.
 */
package dev.selmeza.oto.englizya.ui.main;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.BookingsBinding;
import app.binding.PendingTripBinding;
import app.bookings.BookingsFragment;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The intercity "my bookings" tab: the signed-in user's bookings by status chip, or a sign-in prompt. */
@RunWith(RobolectricTestRunner.class)
public class BookingsTabTest {
    /**
     * Each test gets its own backend instance and seeded data.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * With signedIn false, no session is stored. The preferences select intercity with local
     * transit off, the same values MainActivityTest uses to get the intercity bar.
     */
    private MainActivity openBookingsTab(boolean signedIn) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        if (signedIn) {
            // The login is done before setup() so the session exists when the activity is created.
            logIn(backend.server(), controller.get(), "hoda@mail.example", "hoda2024");
        }
        MainActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        activity.binding.intercityNavigation.setSelectedItemId(R.id.action_bookings);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Counting the adapter's items instead of the RecyclerView's children reflects the loaded data
     * even when the list has never been laid out.
     */
    private static int rows(BookingsFragment fragment) {
        return fragment.presenter.adapter.getItemCount();
    }

    @Test
    public void bookingsFilterByStatusChipRefreshAndOpenDetails() throws Exception {
        MainActivity activity = openBookingsTab(true);
        BookingsFragment fragment = activity.bookingsFragment;
        BookingsBinding views = (BookingsBinding) fragment.binding;
        // The seeded user has four bookings in all. waitFor waits for the load, and the assertion
        // after it fails if the wait ended without reaching four.
        waitFor(() -> rows(fragment) == 4);
        assertEquals(4, rows(fragment));
        assertEquals(View.GONE, views.retryButton.getVisibility());

        views.filterChips.findViewById(R.id.pendingChip).performClick();
        waitFor(() -> rows(fragment) == 1);
        // The pending chip leaves one booking, drawn with adapter view type 1. The empty-state
        // view stays visible beside it, showing the pending-bookings policy text.
        Booking pending = fragment.presenter.adapter.bookings.get(0);
        assertEquals(Booking.BookingState.pending, pending.getState());
        assertEquals(1, fragment.presenter.adapter.getItemViewType(0));
        assertEquals(View.VISIBLE, views.emptyState.getRoot().getVisibility());
        assertEquals(activity.getString(R.string.pending_bookings_policy),
                ((TextView) views.emptyState.getRoot().findViewById(R.id.primaryText)).getText().toString());

        // Measuring and laying out the list at 480x800 makes the RecyclerView bind its rows;
        // without it, findViewHolderForAdapterPosition would find no holder.
        RecyclerView list = views.resultsList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        // The booking reaches BookingActivity as a Serializable extra under "booking", and its
        // merchant reference identifies it.
        assertEquals(pending.getMerchantReference(),
                ((Booking) details.getSerializableExtra("booking")).getMerchantReference());

        // the code is paid meanwhile: pulling to refresh moves it out of the pending list
        assertTrue(backend.markPaid(pending.getMerchantReference()));
        // The presenter's refresh listener is called directly. The wait is on the loading flag
        // rather than a row count, because the expected count of zero could also be seen before
        // the refresh ends.
        fragment.presenter.refreshListener.onRefresh();
        waitFor(() -> !fragment.presenter.loading.get());
        assertEquals(0, rows(fragment));

        // The stations chip shows one booking, drawn with view type 4.
        views.filterChips.findViewById(R.id.stationsChip).performClick();
        waitFor(() -> rows(fragment) == 1);
        assertEquals(1, rows(fragment));
        assertEquals(4, fragment.presenter.adapter.getItemViewType(0));

        // The booked chip shows three bookings, and the header view becomes visible.
        views.filterChips.findViewById(R.id.bookedChip).performClick();
        waitFor(() -> rows(fragment) == 3);
        assertEquals(3, rows(fragment));
        assertEquals(View.VISIBLE, views.headerBinding.getRoot().getVisibility());
    }

    /**
     * Returns the first of the seeded user's server-side bookings whose status is "pending". It
     * throws AssertionError when there is none, so a missing seed fails the test clearly instead
     * of returning null.
     */
    static BackendServer.Booking pendingOf(BackendServer server) {
        for (BackendServer.Booking b : server.bookingsOf("hoda@mail.example")) {
            if ("pending".equals(b.status)) {
                return b;
            }
        }
        throw new AssertionError("no pending booking");
    }

    /**
     * Opens the tab signed in and waits until the view model holds a booking. Then 400 ms of
     * looper time lets the sheet settle before its expanded state is asserted.
     */
    private MainActivity openMainWithPendingSheet() throws Exception {
        MainActivity activity = openBookingsTab(true);
        waitFor(() -> activity.viewModel.booking.get() != null);
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.mainSheet.getState());
        return activity;
    }

    @Test
    public void pendingSheetShowsTheFawryCodeAndCancelsTheBooking() throws Exception {
        MainActivity activity = openMainWithPendingSheet();
        BackendServer.Booking held = pendingOf(backend.server());
        PendingTripBinding sheet = (PendingTripBinding) activity.binding.sheetBinding;
        // The sheet's subtitle shows the payment code the server assigned, and its description
        // mentions the R.string.fawry text.
        assertEquals(held.paymentCode, sheet.subtitleText.getText().toString());
        assertTrue(sheet.descText.getText().toString().contains(activity.getString(R.string.fawry)));

        // The action button cancels the booking. The wait covers both the server status and the
        // cleared view model, after which the sheet must be hidden.
        sheet.actionButton.performClick();
        waitFor(() -> "cancelled".equals(held.status) && activity.viewModel.booking.get() == null);
        assertEquals("cancelled", held.status);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.mainSheet.getState());
    }

    @Test
    public void pendingSheetStatusOpensTheBooking() throws Exception {
        MainActivity activity = openMainWithPendingSheet();
        PendingTripBinding sheet = (PendingTripBinding) activity.binding.sheetBinding;
        sheet.statusText.performClick();
        // Advancing 1100 ms of looper time lets the sheet hide and the booking screen start before
        // the checks.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.mainSheet.getState());
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pendingOf(backend.server()).reference,
                ((Booking) details.getSerializableExtra("booking")).getMerchantReference());
    }

    @Test
    public void signedOutTabOffersSignIn() throws Exception {
        MainActivity activity = openBookingsTab(false);
        BookingsBinding views = (BookingsBinding) activity.bookingsFragment.binding;
        // Signed out, the retry button becomes visible and no bookings load.
        waitFor(() -> views.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.retryButton.getVisibility());
        assertEquals(0, rows(activity.bookingsFragment));

        views.retryButton.performClick();
        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login screen gets tab_index 1 for the bookings tab, where the account tab passes 2.
        assertEquals(1, login.getIntExtra("tab_index", -1));
    }
}
