/*
 * Logs a user in before each test, opens trip history and waits for four trips and five
 * rating-reason chips. It then binds and clicks the last row by hand so the rating sheet expands.
 * One test sets stars, one reason chip and a comment, and expects the server's booking to record
 * all of them and the history screen to be started again. The other submits a one-star rating with
 * no reason and expects nothing sent and a toast. pastTrip asks the server each time, so every
 * check sees current state.
 */
package dev.selmeza.oto.englizya.ui.history;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.RatingFormBinding;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dev.selmeza.oto.englizya.R;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Rule;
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
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() throws Exception {
        // A bare Activity only supplies a context for storing the session; the history screen
        // built later in each test reads it.
        logIn(backend.server(), Robolectric.buildActivity(Activity.class).get(), "hoda@mail.example", "hoda2024");
    }

    /** Opens the history (latest trip first) and picks its one past trip, the last row, which opens the rating sheet. */
    private HistoryActivity openRatingSheet() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = activity.binding.list;
        // Both counts come from asynchronous loads, so the wait needs the list and the chip row to
        // be filled.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4
                && activity.binding.header.chipGroup.getChildCount() == 5);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(5, activity.binding.header.chipGroup.getChildCount());
        RecyclerView.Adapter adapter = list.getAdapter();
        // The row at index 3 is created and bound through the adapter itself, so clicking it does
        // not depend on the list having laid that row out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(3));
        adapter.bindViewHolder(row, 3);
        // Runs one second of pending main-looper work after binding and again after the click, so
        // the sheet's state is settled when it is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        row.itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.filterSheet.getState());
        return activity;
    }

    private BackendServer.Booking pastTrip() {
        // Reads the first booking the server holds for this user; the rating tests expect it to be
        // the trip opened from the sheet.
        return backend.server().bookingsOf("hoda@mail.example").get(0);
    }

    @Test
    public void pastTripIsRatedWithStarsReasonAndComment() throws Exception {
        HistoryActivity activity = openRatingSheet();
        RatingFormBinding sheet = activity.binding.header;
        sheet.ratingBar.setRating(2);
        // Chips are looked up by view id. The chip with id 4 is the reason that the server later
        // records as "[4]".
        sheet.chipGroup.findViewById(4).performClick();
        sheet.commentEt.setText("The bus left an hour late");
        sheet.submitBtn.performClick();
        // Waits on the booking stored by the server rather than on the screen, because the rating
        // is checked where it was saved.
        waitFor(() -> pastTrip().rated);

        assertTrue(pastTrip().rated);
        assertEquals(2, pastTrip().rate);
        assertEquals("[4]", pastTrip().rateReasons);
        assertEquals("The bus left an hour late", pastTrip().comment);
        // After a successful rating the screen starts the history screen, which shows that the
        // submission completed.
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

        // A one-star rating without a chosen reason must not reach the server at all.
        assertFalse(pastTrip().rated);
        assertEquals(activity.getString(R.string.choose_rating_first), ShadowToast.getTextOfLatestToast());
    }
}
