package dev.selmeza.oto.englizya.ui.search_result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.annotations.NameAliasStrategy;
import app.binding.TripSearchBinding;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

import java.util.Calendar;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The results of a search from the search tab: rows, filter sheets, favourite and picking a trip. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultActivityTest {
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
    public static void logIn(BackendServer server, Activity activity, String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserSession.saveUserData(activity, NameAliasStrategy.create().fromJson(data, UserData.class));
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        ShadowLooper.idleMainLooper();
    }

    /** Lays the list out and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The Search the search tab puts in the intent: Cairo to Alexandria, tomorrow. */
    static Intent searchIntent(Context context) {
        Search search = new Search();
        City cairo = new City(1, "Cairo");
        City alexandria = new City(2, "Alexandria");
        cairo.getCities().add(alexandria);
        search.setFromCity(cairo);
        search.setToCity(alexandria);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        search.setDate(new Date(day.getTimeInMillis()));
        return new Intent(context, SearchResultActivity.class).putExtra("search", search);
    }

    @Test
    public void tripsAreListedFilteredByClassAndTheChosenOneGoesToSeats() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        await(() -> !activity.viewModel.loading.get());

        assertFalse(activity.viewModel.loading.get());
        assertEquals(View.GONE, binding.shimmerLayout.getVisibility());
        assertEquals("Cairo", binding.fromCityTv.getText().toString());
        assertEquals("Alexandria", binding.toCityTv.getText().toString());
        RecyclerView list = binding.tripsRv;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        System.out.println("row 0: " + text(first, R.id.companyNameTv) + " | " + text(first, R.id.departureTimeTv)
                + " | " + text(first, R.id.priceTv) + " | " + text(first, R.id.tripClassTv) + " | " + text(first, R.id.boardingPointTv));
        assertEquals("Al Nagma", text(first, R.id.companyNameTv));
        // the boarding point of a row: its city and station in a dialog
        first.findViewById(R.id.boardingPointTv).performClick();
        AlertDialog boarding = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Abbassia Station", ((TextView) boarding.findViewById(android.R.id.message)).getText().toString());
        boarding.dismiss();

        // filter button -> filter sheet -> trip classes sheet: keep only VIP, back, apply
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the user reads the list a moment
        binding.filterButton.performClick();
        await(() -> activity.filterSheet.getState() == 3);
        assertEquals(3, activity.filterSheet.getState());
        binding.filterSheet.tripClassInput.performClick();
        await(() -> activity.sortSheet.getState() == 3);
        RecyclerView classes = binding.tripClassesSheet.recyclerView;
        assertEquals(2, classes.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            View option = row(classes, i);
            if ("VIP".equals(text(option, R.id.label))) option.performClick();
        }
        binding.tripClassesSheet.actionButton.performClick();
        await(() -> activity.filterSheet.getState() == 3);
        assertEquals("VIP", binding.filterSheet.tripClassInput.getText().toString().trim());
        binding.filterSheet.applyButton.performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, activity.viewModel.filteredTrips.get().get(0).getDetails().getTripClass().getId());

        // the row opens seat selection with the trip, the cities and the day
        row(list, 0).performClick();
        Intent seats = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(seats);
        assertEquals(ChooseSeatActivity.class.getName(), seats.getComponent().getClassName());
        Book book = (Book) seats.getSerializableExtra("book");
        assertEquals(2, book.getToCity().getId());
        assertEquals(1, book.getFromCity().getId());
        assertEquals(100101, book.getTrip().getFromBoarding().getBoardingPoint().getId());
        assertEquals(activity.search.getDate().getDayDate(), book.getDate().getDayDate());
    }

    @Test
    public void favouriteIsSavedAtTheBackendAndSyncedToTheStoredUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context));
        logIn(server, controller.get(), "mona@mail.example", "secret123");
        SearchResultActivity activity = controller.setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        await(() -> !activity.viewModel.loading.get());
        RecyclerView list = binding.tripsRv;
        Trip second = activity.viewModel.filteredTrips.get().get(1);
        assertFalse(second.isFavorite().get());

        row(list, 1).findViewById(R.id.favoriteIm).performClick();
        await(() -> !UserSession.loadUserData(activity).getFavorites().isEmpty());
        assertTrue(activity.viewModel.filteredTrips.get().get(1).isFavorite().get());
        assertEquals(1, server.user("mona@mail.example").favourites.size());
        assertEquals(1, UserSession.loadUserData(activity).getFavorites().size());

        // searching again marks the same trip from the stored favourites
        SearchResultActivity again = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        await(() -> !again.viewModel.loading.get());
        assertFalse(again.viewModel.filteredTrips.get().get(0).isFavorite().get());
        assertTrue(again.viewModel.filteredTrips.get().get(1).isFavorite().get());
    }

    @Test
    public void favouriteNeedsASignedInUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        await(() -> !activity.viewModel.loading.get());
        row(binding.tripsRv, 0).findViewById(R.id.favoriteIm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.viewModel.filteredTrips.get().get(0).isFavorite().get());
    }

    @Test
    public void dayButtonsReloadTheListAndStopAtToday() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        await(() -> !activity.viewModel.loading.get());
        Search search = activity.viewModel.search.get();
        String tomorrow = search.getDate().getDayDate();

        binding.nextDayButton.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        await(() -> !activity.viewModel.loading.get());
        String after = search.getDate().getDayDate();
        assertFalse(tomorrow.equals(after));
        assertEquals(search.getDate().getDayDateForwardWithFullDay(), binding.dateTv.getText().toString());
        assertEquals(2, binding.tripsRv.getAdapter().getItemCount());

        // back to tomorrow, then today; a day before today is refused
        binding.previousDayButton.performClick();
        binding.previousDayButton.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        String today = search.getDate().getDayDate();
        binding.previousDayButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(today, search.getDate().getDayDate());
        assertEquals(activity.getString(R.string.error_calendar_date), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOfflineTripIsNotBookedInTheApp() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = searchIntent(context);
        Search search = (Search) intent.getSerializableExtra("search");
        search.setFromCity(new City(2, "Alexandria"));
        search.setToCity(new City(4, "Marsa Matrouh"));
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("search", search)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        await(() -> !activity.viewModel.loading.get());
        assertEquals(1, binding.tripsRv.getAdapter().getItemCount());

        row(binding.tripsRv, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.offline_trip), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
