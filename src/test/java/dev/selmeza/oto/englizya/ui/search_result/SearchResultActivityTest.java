/*
 * Runs SearchResultActivity on a Search for tomorrow from searchIntent and checks the list the
 * loopback server returns: its rows, the filter sheets, favourites, the day buttons and which rows
 * open seat selection. Each test waits for viewModel.loading to turn false before touching the
 * list. The helpers lay the RecyclerView out so that view holders exist, then read row texts or
 * tap filter options matched by their models. Filters are followed through the sheet states and
 * the adapter's item count. Favourites are followed through the server's user record and the
 * stored session.
 */
package dev.selmeza.oto.englizya.ui.search_result;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.TripSearchBinding;
import app.trips.SearchViewModel;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;


import org.junit.Rule;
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
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /** Lays the list out and gives the row at the position. */
    public static View row(RecyclerView list, int position) {
        // Laid out at 1000 by 4000 pixels on every call; a position outside that height has no
        // holder, findViewHolderForAdapterPosition returns null and reading itemView throws.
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
        // Cairo's list of onward cities holds Alexandria, matching fromCity and toCity below.
        cairo.getCities().add(alexandria);
        search.setFromCity(cairo);
        search.setToCity(alexandria);
        Calendar day = Calendar.getInstance();
        // Tomorrow by the device clock, so previousDayButton can step back once to today and no
        // further.
        day.add(Calendar.DAY_OF_MONTH, 1);
        search.setDate(new Date(day.getTimeInMillis()));
        return new Intent(context, SearchResultActivity.class).putExtra("search", search);
    }

    @Test
    public void tripsAreListedFilteredByClassAndTheChosenOneGoesToSeats() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        // The trips load asynchronously; rows are read only once loading is false.
        waitFor(() -> !activity.viewModel.loading.get());

        assertFalse(activity.viewModel.loading.get());
        // The shimmer placeholder is gone once loading has ended.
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
        // filterButton opens filterSheet, and tripClassInput inside it opens sortSheet, which
        // lists the two trip classes.
        waitFor(() -> activity.filterSheet.getState() == 3);
        assertEquals(3, activity.filterSheet.getState());
        binding.filterSheet.tripClassInput.performClick();
        waitFor(() -> activity.sortSheet.getState() == 3);
        RecyclerView classes = binding.tripClassesSheet.recyclerView;
        assertEquals(2, classes.getAdapter().getItemCount());
        // Taps only the option labelled VIP; actionButton then goes from the class sheet back to
        // the filter sheet.
        for (int i = 0; i < 2; i++) {
            View option = row(classes, i);
            if ("VIP".equals(text(option, R.id.label))) option.performClick();
        }
        binding.tripClassesSheet.actionButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
        assertEquals("VIP", binding.filterSheet.tripClassInput.getText().toString().trim());
        // The filter takes effect on applyButton; the list then drops to one row, the trip of
        // class id 1.
        binding.filterSheet.applyButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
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
        // Compared through getDayDate, so only the day string has to agree.
        assertEquals(activity.search.getDate().getDayDate(), book.getDate().getDayDate());
    }

    @Test
    public void favouriteIsSavedAtTheBackendAndSyncedToTheStoredUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        ActivityController<SearchResultActivity> controller = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context));
        // Logging in before setup() leaves a session the activity can read when it starts; without
        // one the favourite is refused, as the next test shows.
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        SearchResultActivity activity = controller.setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        waitFor(() -> !activity.viewModel.loading.get());
        RecyclerView list = binding.tripsRv;
        Trip second = activity.viewModel.filteredTrips.get().get(1);
        // The second trip starts out not marked as a favourite.
        assertFalse(second.isFavorite().get());

        // favoriteIm on row 1 saves the favourite; the wait ends once the stored session holds it.
        row(list, 1).findViewById(R.id.favoriteIm).performClick();
        waitFor(() -> !UserSession.loadUserData(activity).getFavorites().isEmpty());
        assertTrue(activity.viewModel.filteredTrips.get().get(1).isFavorite().get());
        assertEquals(1, backend.server().user("mona@mail.example").favourites.size());
        assertEquals(1, UserSession.loadUserData(activity).getFavorites().size());

        // searching again marks the same trip from the stored favourites
        SearchResultActivity again = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        waitFor(() -> !again.viewModel.loading.get());
        assertFalse(again.viewModel.filteredTrips.get().get(0).isFavorite().get());
        assertTrue(again.viewModel.filteredTrips.get().get(1).isFavorite().get());
    }

    @Test
    public void favouriteNeedsASignedInUser() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // No session here: tapping favoriteIm shows login_first and leaves the trip unmarked.
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, searchIntent(context)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        waitFor(() -> !activity.viewModel.loading.get());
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
        waitFor(() -> !activity.viewModel.loading.get());
        // The Search held by the view model; after each button press the test reads getDate()
        // again from this same object.
        Search search = activity.viewModel.search.get();
        String tomorrow = search.getDate().getDayDate();

        binding.nextDayButton.performClick();
        // Moves the looper clock on 400 ms before waiting for the reload to finish.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        waitFor(() -> !activity.viewModel.loading.get());
        String after = search.getDate().getDayDate();
        assertFalse(tomorrow.equals(after));
        // dateTv shows the new day in the getDayDateForwardWithFullDay form.
        assertEquals(search.getDate().getDayDateForwardWithFullDay(), binding.dateTv.getText().toString());
        assertEquals(2, binding.tripsRv.getAdapter().getItemCount());

        // back to tomorrow, then today; a day before today is refused
        binding.previousDayButton.performClick();
        binding.previousDayButton.performClick();
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS);
        String today = search.getDate().getDayDate();
        // A third press would go before today: the date stays the same and error_calendar_date is
        // shown.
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
        // Alexandria (2) to Marsa Matrouh (4) returns a single trip, which the app treats as
        // offline.
        search.setFromCity(new City(2, "Alexandria"));
        search.setToCity(new City(4, "Marsa Matrouh"));
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("search", search)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        waitFor(() -> !activity.viewModel.loading.get());
        assertEquals(1, binding.tripsRv.getAdapter().getItemCount());

        // Tapping that row shows offline_trip and starts nothing, so getNextStartedActivity
        // returns null.
        row(binding.tripsRv, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.offline_trip), ShadowToast.getTextOfLatestToast());
        assertEquals(null, Shadows.shadowOf(activity).getNextStartedActivity());
    }

    /** The company names of the rows, top to bottom. */
    static String shown(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        // Each row is laid out anew through row; two rows give "A, B", with no separator before
        // the first name.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) names.append(i == 0 ? "" : ", ").append(text(row(list, i), R.id.companyNameTv));
        return names.toString();
    }

    /** Taps the options of a filter sheet whose item matches. */
    static void tick(RecyclerView options, List<? extends Checkable<?>> items, Predicate<Object> which) {
        // items and rows share indexes: the model of item i is tested, and on a match row i is
        // tapped; several matches tap several rows.
        for (int i = 0; i < items.size(); i++) if (which.test(items.get(i).getModel())) row(options, i).performClick();
    }

    static void openFilters(SearchResultActivity activity) throws InterruptedException {
        // Clicks filterButton only when filterSheet is not already in state 3, then waits for
        // state 3 in either case.
        if (activity.filterSheet.getState() != 3) ((TripSearchBinding) activity.binding).filterButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
    }

    /** From the open filter sheet, picks three stars in the rating sheet and applies them. */
    static void chooseThreeStars(SearchResultActivity activity) throws InterruptedException {
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        binding.filterSheet.ratingInput.performClick();
        // ratingInput opens ticketSheet; button3 picks three stars and actionButton closes the
        // rating sheet, after which the list narrows without a click on applyButton.
        waitFor(() -> activity.ticketSheet.getState() == 3);
        binding.ratingSheet.switchView.button3.performClick();
        binding.ratingSheet.actionButton.performClick();
    }

    @Test
    public void eachFilterNarrowsTheTripsAndTheListKeepsDepartureOrder() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = searchIntent(context);
        Search search = (Search) intent.getSerializableExtra("search");
        // Cairo (1) to Hurghada (3) gives the two trips named in the comment below.
        search.setToCity(new City(3, "Hurghada"));
        SearchResultActivity activity = Robolectric.buildActivity(SearchResultActivity.class, intent.putExtra("search", search)).setup().get();
        TripSearchBinding binding = (TripSearchBinding) activity.binding;
        SearchViewModel model = activity.viewModel;
        waitFor(() -> !model.loading.get());
        RecyclerView list = binding.tripsRv;
        // 06:00 Red Sea Lines (3 stars, Abbassia, OPay) before 22:00 Delta Coaches (4 stars, Ramses)
        assertEquals("Red Sea Lines, Delta Coaches", shown(list));
        // The trip at index 1 is kept so its first boarding station's time model can be matched in
        // the time sheet later.
        Trip delta = model.filteredTrips.get().get(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // rating: three stars
        openFilters(activity);
        chooseThreeStars(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Red Sea Lines", shown(list));

        // reset brings both back in order; company: Delta Coaches
        openFilters(activity);
        // resetText clears the rating filter, and both rows come back in departure order.
        binding.filterSheet.resetText.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Red Sea Lines, Delta Coaches", shown(list));
        binding.filterSheet.companyInput.performClick();
        // companyInput opens dateSheet; the company whose id is 61 is the one ticked.
        waitFor(() -> activity.dateSheet.getState() == 3);
        tick(binding.companySheet.recyclerView, model.companies.items, m -> ((Trip.Company) m).getId() == 61);
        binding.companySheet.actionButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
        assertEquals("Delta Coaches", binding.filterSheet.companyInput.getText().toString().trim());
        binding.filterSheet.applyButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Delta Coaches", shown(list));

        // boarding point: Abbassia Station
        openFilters(activity);
        // Each later section resets first, so only one filter is active at a time.
        binding.filterSheet.resetText.performClick();
        binding.filterSheet.boardingPointInput.performClick();
        // boardingPointInput opens timeSheet, and the station is matched by its name.
        waitFor(() -> activity.timeSheet.getState() == 3);
        tick(binding.boardingStationsSheet.listView, model.boardingPoints.items, m -> "Abbassia Station".equals(((Trip.Boarding.BoardingPoint) m).getName()));
        binding.boardingStationsSheet.actionButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
        binding.filterSheet.applyButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Red Sea Lines", shown(list));

        // boarding time: Delta's 22:00
        openFilters(activity);
        binding.filterSheet.resetText.performClick();
        binding.filterSheet.boardingTimeInput.performClick();
        // boardingTimeInput opens priceSheet, and the options are matched with equals against the
        // kept trip's time model.
        waitFor(() -> activity.priceSheet.getState() == 3);
        tick(binding.boardingTimesSheet.recyclerView, model.boardingTimes.items, m -> m.equals(delta.getBoardingStations().get(0).getTimeModel()));
        binding.boardingTimesSheet.actionButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
        binding.filterSheet.applyButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Delta Coaches", shown(list));

        // payment method: OPay
        openFilters(activity);
        binding.filterSheet.resetText.performClick();
        binding.filterSheet.paymentMethodInput.performClick();
        // paymentMethodInput opens seatSheet, and the method is matched by its name.
        waitFor(() -> activity.seatSheet.getState() == 3);
        tick(binding.paymentMethodsSheet.recyclerView, model.paymentMethods.items, m -> "OPay".equals(((Trip.PaymentMethod) m).getName()));
        binding.paymentMethodsSheet.actionButton.performClick();
        waitFor(() -> activity.filterSheet.getState() == 3);
        binding.filterSheet.applyButton.performClick();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Red Sea Lines", shown(list));

        // after a reset the same three stars can be chosen again
        openFilters(activity);
        binding.filterSheet.resetText.performClick();
        // After the reset both rows are back, and picking three stars again narrows the list to
        // one, so the reset cleared the earlier rating choice.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        chooseThreeStars(activity);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Red Sea Lines", shown(list));
    }
}
