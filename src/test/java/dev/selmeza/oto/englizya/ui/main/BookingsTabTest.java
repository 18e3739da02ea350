package dev.selmeza.oto.englizya.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.annotations.NameAliasStrategy;
import app.binding.BookingsBinding;
import app.binding.PendingTripBinding;
import app.bookings.BookingsFragment;
import backend.BackendServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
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
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    /** Logs in at the backend and keeps the answer the way the login screen does. */
    static void logIn(BackendServer server, Activity activity, String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserSession.saveUserData(activity, NameAliasStrategy.create().fromJson(data, UserData.class));
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    private MainActivity openBookingsTab(boolean signedIn) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        if (signedIn) {
            logIn(server, controller.get(), "hoda@mail.example", "hoda2024");
        }
        MainActivity activity = controller.setup().get();
        ShadowLooper.idleMainLooper();
        activity.binding.intercityNavigation.setSelectedItemId(R.id.action_bookings);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static int rows(BookingsFragment fragment) {
        return fragment.presenter.adapter.getItemCount();
    }

    @Test
    public void bookingsFilterByStatusChipRefreshAndOpenDetails() throws Exception {
        MainActivity activity = openBookingsTab(true);
        BookingsFragment fragment = activity.bookingsFragment;
        BookingsBinding views = (BookingsBinding) fragment.binding;
        waitFor(() -> rows(fragment) == 4);
        assertEquals(4, rows(fragment));
        assertEquals(View.GONE, views.retryButton.getVisibility());

        views.filterChips.findViewById(R.id.pendingChip).performClick();
        waitFor(() -> rows(fragment) == 1);
        Booking pending = fragment.presenter.adapter.bookings.get(0);
        assertEquals(Booking.BookingState.pending, pending.getState());
        assertEquals(1, fragment.presenter.adapter.getItemViewType(0));
        assertEquals(View.VISIBLE, views.emptyState.getRoot().getVisibility());
        assertEquals(activity.getString(R.string.pending_bookings_policy),
                ((TextView) views.emptyState.getRoot().findViewById(R.id.primaryText)).getText().toString());

        RecyclerView list = views.resultsList;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pending.getMerchantReference(),
                ((Booking) details.getSerializableExtra("booking")).getMerchantReference());

        // the code is paid meanwhile: pulling to refresh moves it out of the pending list
        assertTrue(server.confirmPayment(pending.getMerchantReference()));
        fragment.presenter.refreshListener.onRefresh();
        waitFor(() -> !fragment.presenter.loading.get());
        assertEquals(0, rows(fragment));

        views.filterChips.findViewById(R.id.stationsChip).performClick();
        waitFor(() -> rows(fragment) == 1);
        assertEquals(1, rows(fragment));
        assertEquals(4, fragment.presenter.adapter.getItemViewType(0));

        views.filterChips.findViewById(R.id.bookedChip).performClick();
        waitFor(() -> rows(fragment) == 3);
        assertEquals(3, rows(fragment));
        assertEquals(View.VISIBLE, views.headerBinding.getRoot().getVisibility());
    }

    static BackendServer.Booking pendingOf(BackendServer server) {
        for (BackendServer.Booking b : server.bookingsOf("hoda@mail.example")) {
            if ("pending".equals(b.status)) {
                return b;
            }
        }
        throw new AssertionError("no pending booking");
    }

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
        BackendServer.Booking held = pendingOf(server);
        PendingTripBinding sheet = (PendingTripBinding) activity.binding.sheetBinding;
        assertEquals(held.paymentCode, sheet.subtitleText.getText().toString());
        assertTrue(sheet.descText.getText().toString().contains(activity.getString(R.string.fawry)));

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
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.mainSheet.getState());
        Intent details = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(pendingOf(server).reference,
                ((Booking) details.getSerializableExtra("booking")).getMerchantReference());
    }

    @Test
    public void signedOutTabOffersSignIn() throws Exception {
        MainActivity activity = openBookingsTab(false);
        BookingsBinding views = (BookingsBinding) activity.bookingsFragment.binding;
        waitFor(() -> views.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.retryButton.getVisibility());
        assertEquals(0, rows(activity.bookingsFragment));

        views.retryButton.performClick();
        Intent login = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("tab_index", -1));
    }
}
