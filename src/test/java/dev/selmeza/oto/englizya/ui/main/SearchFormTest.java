/*
 * Drives the home tab of MainActivity under Robolectric against the server held by the
 * LoopbackBackend rule. Each test writes the same three general_pref flags, starts the activity,
 * finds its HomeFragment and reaches the views through that fragment's binding. The first test
 * picks origin, destination and day in the sheets and reads the Search sent to
 * SearchResultActivity. The second swaps the cities and has a past day refused. The third checks
 * that a favourite saved at the server after login reaches the stored session once the activity
 * starts. Asynchronous loading is awaited with LoopbackBackend.waitFor on a condition, and
 * ShadowLooper runs work posted to the main thread.
 */
package dev.selmeza.oto.englizya.ui.main;

import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.HomeFragmentBinding;
import app.ui.home.HomeFragment;
import backend.LoopbackBackend;
import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;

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
import org.robolectric.shadows.ShadowToast;

/** The search tab: the user picks the cities in their sheets and a day in the calendar sheet, then searches. */
@RunWith(RobolectricTestRunner.class)
public class SearchFormTest {
    /**
     * A new instance per test method, since JUnit creates the class anew for each test;
     * backend.server() gives the base URL and the user records that the tests read or post to
     * directly.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /** Taps the row of the sheet's list that shows the given city. */
    static void pick(RecyclerView list, String name) {
        // Measuring at exactly 1000 by 2000 pixels and then laying out gives the list child views
        // under Robolectric; a list that was never laid out has no children to search, and rows
        // below 2000 pixels are not created, so they cannot be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        // Walks the laid-out children, not the adapter, and taps the first row whose nameView text
        // equals name exactly, case included; it returns right after that tap.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(dev.selmeza.oto.englizya.R.id.nameView);
            if (name.equals(label.getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Reached when no child matches; the message carries the number of laid-out rows, e.g. "no
        // row Alexandria among 1".
        throw new AssertionError("no row " + name + " among " + list.getChildCount());
    }

    @Test
    public void citiesAndDayPickedInTheSheetsOpenTheResults() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // Written before the activity is built so it reads these flags when created; apply()
        // updates the in-memory preferences at once, so the activity started next already sees
        // them.
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        // setup() runs create, start and resume, so the fragment's views and binding exist after
        // it.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Keeps the last HomeFragment among the added fragments; if none was added, home stays
        // null and the binding line below throws NullPointerException.
        HomeFragment home = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // home is assigned inside the loop and so is not effectively final; this copy is never
        // reassigned, so the waitFor lambdas may capture it.
        HomeFragment fragment = home;
        HomeFragmentBinding binding = (HomeFragmentBinding) fragment.binding;
        // the cities come from search/data; Cairo is the default origin
        waitFor(() -> !fragment.homeViewModel.cities.get().isEmpty() && "Cairo".equals(binding.nameField.getText().toString()));
        assertEquals("Cairo", binding.nameField.getText().toString());

        // origin sheet: search "alex" and tap Alexandria; the destination becomes its first onward city
        binding.mDateRow.performClick();
        waitFor(() -> fragment.citySheet.getState() == 3);
        assertEquals(3, fragment.citySheet.getState());
        // Typing "alex" narrows the origin list until the adapter holds one row, which pick then
        // lays out and taps.
        binding.emailLayout.searchInput.setText("alex");
        waitFor(() -> binding.emailLayout.boardingRecycler.getAdapter().getItemCount() == 1);
        pick(binding.emailLayout.boardingRecycler, "Alexandria");
        waitFor(() -> fragment.citySheet.getState() == 5);
        // nameField carries the origin and phoneField the destination, as these asserts and the
        // ones after the swap show.
        assertEquals("Alexandria", binding.nameField.getText().toString());
        assertEquals("Cairo", binding.phoneField.getText().toString());

        // destination sheet lists where Alexandria's trips go
        binding.mCitiesRow.performClick();
        // mCitiesRow opens favoriteSheet, the destination list, whose adapter must hold two cities
        // for Alexandria.
        waitFor(() -> fragment.favoriteSheet.getState() == 3);
        assertEquals(3, fragment.favoriteSheet.getState());
        assertEquals(2, binding.phoneLayout.boardingRecycler.getAdapter().getItemCount());
        // Marsa Matrouh is the city checked as id 4 on the Search at the end.
        pick(binding.phoneLayout.boardingRecycler, "Marsa Matrouh");
        waitFor(() -> fragment.favoriteSheet.getState() == 5);
        assertEquals("Marsa Matrouh", binding.phoneField.getText().toString());

        // calendar sheet: the day after tomorrow, then confirm
        binding.mSearchRow.performClick();
        // mSearchRow opens dateSheet, which holds the calendar and confirmButton.
        waitFor(() -> fragment.dateSheet.getState() == 3);
        assertEquals(3, fragment.dateSheet.getState());
        CalendarView calendar = binding.dateLayout.calendarView;
        Calendar day = Calendar.getInstance();
        // Two days after the device clock, so the chosen day is never in the past, whatever hour
        // the test runs.
        day.add(Calendar.DAY_OF_MONTH, 2);
        // calendar.month is the month on show; when the day falls in the next one (the 30th of a
        // 31-day month plus two gives the 1st), showMonth(1) moves the grid forward. Only the
        // month is compared here, not the year.
        if (day.get(Calendar.MONTH) != calendar.month.get(Calendar.MONTH)) calendar.showMonth(1);
        // at stays -1 if no cell matches, and the click below is then made at position -1.
        int at = -1;
        // The grid can hold days of neighbouring months, so a cell must match both month and day
        // of month; the last matching index is kept.
        for (int i = 0; i < calendar.adapter.getCount(); i++) {
            Calendar cell = Calendar.getInstance();
            cell.setTime(calendar.adapter.days.get(i));
            if (cell.get(Calendar.MONTH) == day.get(Calendar.MONTH) && cell.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) at = i;
        }
        // Clicks the cell the way the grid itself would, with a fresh view for the cell, position
        // at and id at.
        calendar.grid.performItemClick(calendar.adapter.getView(at, null, calendar.grid), at, at);
        // Runs what the cell click posted to the main thread before confirm is pressed.
        ShadowLooper.idleMainLooper();
        binding.dateLayout.confirmButton.performClick();
        waitFor(() -> fragment.dateSheet.getState() == 5);
        assertEquals(5, fragment.dateSheet.getState());
        // The text expected in emailField for the chosen day: year, month and day joined by
        // slashes in English digits; it is checked after the search intent has been read.
        String shown = new java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.ENGLISH).format(day.getTime());
        System.out.println("date field: " + binding.emailField.getText());

        // searchButton starts SearchResultActivity with the Search as the serializable "search"
        // extra; getNextStartedActivity returns that intent, or null if nothing was started.
        binding.searchButton.performClick();
        Intent results = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(results);
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        Search search = (Search) results.getSerializableExtra("search");
        City from = search.getFromCity(), to = search.getToCity();
        // Ids from the loopback data: 2 for Alexandria and 4 for Marsa Matrouh, the same ids
        // SearchResultActivityTest builds its cities with.
        assertEquals(2, from.getId());
        assertEquals(4, to.getId());
        Calendar picked = Calendar.getInstance();
        // The value of search.getDate().getDate() is read as epoch milliseconds.
        picked.setTimeInMillis(search.getDate().getDate());
        // Only the day of year is compared, so the time of day stored with the date does not
        // matter; the year is not checked.
        assertEquals(day.get(Calendar.DAY_OF_YEAR), picked.get(Calendar.DAY_OF_YEAR));
        assertEquals(shown, binding.emailField.getText().toString());
    }

    @Test
    public void swapExchangesTheCitiesAndAPastDayIsRefused() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) fragment = (HomeFragment) f;
        }
        // The same capture copy as in the first test: fragment changes inside the loop, while home
        // is never reassigned and can be used in lambdas.
        HomeFragment home = fragment;
        HomeFragmentBinding binding = (HomeFragmentBinding) home.binding;
        // With no picks the defaults are Cairo to Alexandria; waiting on the destination makes
        // sure both defaults are in place before the swap.
        waitFor(() -> "Alexandria".equals(binding.phoneField.getText().toString()));
        assertEquals("Cairo", binding.nameField.getText().toString());

        // swap: Alexandria to Cairo, and the destination sheet now lists Alexandria's destinations
        binding.swapIcon.performClick();
        // Runs the swap's main-thread updates before the fields are read.
        ShadowLooper.idleMainLooper();
        assertEquals("Alexandria", binding.nameField.getText().toString());
        assertEquals("Cairo", binding.phoneField.getText().toString());
        // toCities is recomputed for the new origin: two entries, the same count the destination
        // sheet showed for Alexandria in the first test.
        assertEquals(2, home.homeViewModel.toCities.get().size());

        // yesterday in the calendar: the sheet stays and says why
        binding.mSearchRow.performClick();
        waitFor(() -> home.dateSheet.getState() == 3);
        CalendarView calendar = binding.dateLayout.calendarView;
        Calendar day = Calendar.getInstance();
        // Yesterday; on the first of a month it falls in the previous month, so the grid is moved
        // back by one.
        day.add(Calendar.DAY_OF_MONTH, -1);
        if (day.get(Calendar.MONTH) != calendar.month.get(Calendar.MONTH)) calendar.showMonth(-1);
        int at = -1;
        for (int i = 0; i < calendar.adapter.getCount(); i++) {
            Calendar cell = Calendar.getInstance();
            cell.setTime(calendar.adapter.days.get(i));
            if (cell.get(Calendar.MONTH) == day.get(Calendar.MONTH) && cell.get(Calendar.DAY_OF_MONTH) == day.get(Calendar.DAY_OF_MONTH)) at = i;
        }
        calendar.grid.performItemClick(calendar.adapter.getView(at, null, calendar.grid), at, at);
        binding.dateLayout.confirmButton.performClick();
        ShadowLooper.idleMainLooper();
        // The refused day leaves dateSheet in state 3, the state it was in when opened, instead of
        // 5.
        assertEquals(3, home.dateSheet.getState());
        // error_calendar_date is the same string the day buttons of the results screen show for a
        // day before today.
        assertEquals(activity.getString(dev.selmeza.oto.englizya.R.string.error_calendar_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openingTheTabRefreshesTheStoredFavourites() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("general_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("language", true).putBoolean("transit_type", true).putBoolean("local_transit", false).apply();
        // Built but not set up: controller.get() serves as the Context for logIn and UserSession
        // before any lifecycle method runs.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // Logs in through the server with the unstarted activity; the session loaded next holds
        // the access token used below.
        LoopbackBackend.logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        // saved from another phone since the login
        String token = UserSession.loadUserData(controller.get()).getAccessToken();
        // Posts a favourite straight to the server with the session's bearer token, for boarding
        // 100301 to city 1, so the server holds a favourite the stored session lacks; close()
        // releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(backend.server().baseUrl() + "mob/agent/favorite/add")
                .header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("boardingId", "100301").add("city_to", "1").build()).build()).execute().close();
        // The stored user still has no favourites before the activity starts.
        assertEquals(0, UserSession.loadUserData(controller.get()).getFavorites().size());

        // setup() creates and resumes the activity, and the favourites are expected to be
        // refreshed from the server only from this point.
        MainActivity activity = controller.setup().get();
        waitFor(() -> !UserSession.loadUserData(activity).getFavorites().isEmpty());
        assertEquals(1, UserSession.loadUserData(activity).getFavorites().size());
        // The refreshed favourite's destination city is the city_to value of 1 that was posted.
        assertEquals(1, UserSession.loadUserData(activity).getFavorites().get(0).getToBoarding().getCity().getId());
    }
}
