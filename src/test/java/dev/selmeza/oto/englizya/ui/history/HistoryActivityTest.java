package dev.selmeza.oto.englizya.ui.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.annotations.NameAliasStrategy;
import app.binding.RatingFormBinding;
import backend.BackendServer;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;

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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Trip history from the account tab: the user's trips, and rating a past one with stars, reasons and a comment. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
        Request request = new Request.Builder().url(server.baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", "hoda@mail.example").add("password", "hoda2024").build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserSession.saveUserData(Robolectric.buildActivity(Activity.class).get(), NameAliasStrategy.create().fromJson(data, UserData.class));
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Opens the history (latest trip first) and picks its one past trip, the last row, which opens the rating sheet. */
    private HistoryActivity openRatingSheet() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.binding.list;
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && activity.binding.header.chipGroup.getChildCount() == 5);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(5, activity.binding.header.chipGroup.getChildCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(row, 3);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.filterSheet.getState());
        return activity;
    }

    private BackendServer.Booking pastTrip() {
        return server.bookingsOf("hoda@mail.example").get(0);
    }

    @Test
    public void pastTripIsRatedWithStarsReasonAndComment() throws Exception {
        HistoryActivity activity = openRatingSheet();
        RatingFormBinding sheet = activity.binding.header;
        sheet.ratingBar.setRating(2);
        sheet.chipGroup.findViewById(4).performClick();
        sheet.commentEt.setText("The bus left an hour late");
        sheet.submitBtn.performClick();
        waitFor(() -> pastTrip().rated);

        assertTrue(pastTrip().rated);
        assertEquals(2, pastTrip().rate);
        assertEquals("[4]", pastTrip().rateReasons);
        assertEquals("The bus left an hour late", pastTrip().comment);
        Intent reopened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryActivity.class.getName(), reopened.getComponent().getClassName());
    }

    @Test
    public void lowRatingWithoutReasonIsNotSent() throws Exception {
        HistoryActivity activity = openRatingSheet();
        RatingFormBinding sheet = activity.binding.header;
        sheet.ratingBar.setRating(1);
        sheet.submitBtn.performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(pastTrip().rated);
        assertEquals(activity.getString(R.string.choose_rating_first), ShadowToast.getTextOfLatestToast());
    }
}
