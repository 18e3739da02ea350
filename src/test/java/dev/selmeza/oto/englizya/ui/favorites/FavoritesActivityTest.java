/*
 * Checks the favourites list against the loopback server. One test logs in and adds a favourite
 * straight through the server's add endpoint with the bearer token. It then opens the screen,
 * waits for the single row and clicks it. The seat-selection intent must carry a Book whose
 * cities, boarding point, day and time come from that favourite. The other test calls the refresh
 * listener with nobody logged in and expects the refresh indicator to stop.
 */
package dev.selmeza.oto.englizya.ui.favorites;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitFor;
import static dev.selmeza.oto.englizya.ui.search_result.SearchResultActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

import java.util.Calendar;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** "Favourites" from the account tab: the saved trips, and booking one again from its row. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void favouriteRowOpensSeatSelectionForTomorrow() throws Exception {
        ActivityController<FavoritesActivity> controller = Robolectric.buildActivity(FavoritesActivity.class);
        // Logging in before setup() stores the session that the screen reads when it loads, and
        // that the token line below reads back.
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        // saved earlier from the results: Ramses Station (Cairo) to Alexandria on the 08:00 trip
        String token = UserSession.loadUserData(controller.get()).getAccessToken();
        // The favourite is posted with a plain OkHttp call to the server's base URL. Boarding
        // point 100102 and destination city 2 are the values the Book assertions check later. The
        // response is closed at once because only its side effect on the server matters.
        new OkHttpClient().newCall(new Request.Builder().url(backend.server().baseUrl() + "mob/agent/favorite/add")
                .header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("boardingId", "100102").add("city_to", "2").build()).build()).execute().close();

        FavoritesActivity activity = controller.setup().get();
        RecyclerView list = ((RefreshListBinding) activity.viewBinding).recyclerView;
        // The list fills asynchronously, so its count is checked only after the adapter exists and
        // holds the one favourite.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        View favourite = row(list, 0);
        // In this row layout the views discountTv and totalTv carry the trip's departure and
        // arrival names.
        assertEquals("Ramses Station", ((TextView) favourite.findViewById(R.id.discountTv)).getText().toString());
        assertEquals("Alexandria", ((TextView) favourite.findViewById(R.id.totalTv)).getText().toString());
        System.out.println("favourite row: " + ((TextView) favourite.findViewById(R.id.nameTv)).getText()
                + " | " + ((TextView) favourite.findViewById(R.id.priceTv)).getText());

        favourite.performClick();
        Intent seats = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(seats);
        assertEquals(ChooseSeatActivity.class.getName(), seats.getComponent().getClassName());
        Book book = (Book) seats.getSerializableExtra("book");
        assertEquals(1, book.getFromCity().getId());
        assertEquals(2, book.getToCity().getId());
        assertEquals(100102, book.getTrip().getFromBoarding().getBoardingPoint().getId());
        // Only the day of year is compared, so the date must fall one day after the current clock.
        // On day 365 of a year, tomorrow is day 1 of the next year, and both sides then give 1.
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(book.getDate().getDate());
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), day.get(Calendar.DAY_OF_YEAR));
        // at the favourite's boarding time, 08:30
        assertEquals(8, day.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, day.get(Calendar.MINUTE));
    }

    @Test
    public void aGuestsPullToRefreshStops() {
        FavoritesActivity activity = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        SwipeRefreshLayout refresh = ((RefreshListBinding) activity.viewBinding).refreshLayout;
        // what the user's pull does
        refresh.setRefreshing(true);
        // Calls the presenter's listener directly, as a swipe would after setRefreshing(true).
        // With no logged-in user the refresh must still end with the indicator off once the looper
        // drains.
        activity.presenter.onRefreshListener.onRefresh();
        ShadowLooper.idleMainLooper();
        assertFalse(refresh.isRefreshing());
    }
}
