/*
 * Exercises the seat chart screen against the loopback backend and its socket rooms. Two static
 * helpers, also used by the payment tests, rebuild the booking a search result hands over and mark
 * seats held on it directly. The first test shows a second socket's hold appearing on the chart,
 * seat taps reaching the room, the countdown and price, and the hand-off to the review. The second
 * covers the round-trip prompt, the per-booking seat limit and the release of every seat when the
 * hold time runs out.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.annotations.NameAliasStrategy;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;
import dev.selmeza.oto.englizya.ui.trip_details.TripDetailsActivity;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.time.LocalDate;
import java.time.ZoneId;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** From the search results the traveller opens a trip's bus chart, sees others' holds live, holds seats and goes on to the review. */
@RunWith(RobolectricTestRunner.class)
public class ChooseSeatActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();
    /**
     * A second socket that plays another phone in the same trip room; only the first test creates
     * it.
     */
    private Socket otherPhone;

    /**
     * Closes both sockets so no connection from one test carries into the next; app.tracker is the
     * application-wide socket.
     */
    @After
    public void tearDown() {
        if (otherPhone != null) otherPhone.close();
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        if (app.tracker != null) app.tracker.close();
    }

    /** The book a search result row puts for a trip picked from Cairo to Alexandria tomorrow (TripItemBinding). */
    public static Book searchedBook(BackendServer server, int tripId) throws Exception {
        // Tomorrow's date serves both as the day in the search path and as the booking date set
        // below.
        LocalDate day = LocalDate.now().plusDays(1);
        String url = server.baseUrl() + "mob/code/26/002/search/1/2/" + day + "/All/1/1/0/1";
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        Gson gson = NameAliasStrategy.create();
        Trip trip = null;
        // Every trip is mapped, but the id is read from the raw JSON at details.trip.id; if
        // several trips match, the last one is kept.
        for (com.google.gson.JsonElement e : JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("trips")) {
            Trip t = gson.fromJson(e, Trip.class);
            if (e.getAsJsonObject().getAsJsonObject("details").getAsJsonObject("trip").get("id").getAsInt() == tripId) trip = t;
        }
        // Fails the calling test at once when the search does not return the trip.
        assertNotNull("trip " + tripId + " in the search results", trip);
        Book book = new Book();
        book.setTrip(trip);
        // Both cities come from inline JSON with ids 1 and 2; holdSeats later puts the destination
        // id into the chart URL.
        book.setFromCity(gson.fromJson("{\"id\":1,\"name\":\"Cairo\"}", City.class));
        book.setToCity(gson.fromJson("{\"id\":2,\"name\":\"Alexandria\"}", City.class));
        // The start of tomorrow in the device's default zone, as epoch milliseconds.
        book.setDate(new Date(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        book.setLocation(trip.getFromBoarding().getLocation());
        return book;
    }

    /** The seats the bus chart gives for these seat numbers, held the way a tap on each marks them (SeatItemBinding). */
    public static void holdSeats(BackendServer server, Book book, int... seatNos) throws Exception {
        // The chart request is keyed by the trip's boarding point, the booking day and the
        // destination id.
        String url = server.baseUrl() + "mob/code/26/search/trip/" + book.getTrip().getFromBoarding().getBoardingPoint().getId()
                + "/" + book.getDate().getDayDate() + "/" + book.getToCity().getId() + "/1";
        String body = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        // Here data.trips is a single object, not an array; the trip it holds carries the chart
        // and replaces the searched trip on the book.
        Trip trip = NameAliasStrategy.create().fromJson(data.get("trips"), Trip.class);
        book.setTrip(trip);
        // For each requested seat number the whole chart is scanned, so a number with no unit adds
        // nothing and a repeated number adds its unit twice.
        for (int seatNo : seatNos) {
            for (int i = 0; i < trip.getChart().getChartArray().size(); i++) {
                BusUnit unit = trip.getChart().getChartArray().get(i);
                if (unit.getSeatNo() != null && unit.getSeatNo() == seatNo) {
                    unit.setType(BusUnit.UnitType.selected_seat);
                    // The position is the unit's index in the chart array, the same index the
                    // screen's list uses.
                    unit.setPosition(i);
                    // Stamped with the current time, so the hold countdown starts from this
                    // moment.
                    unit.setCreatedAt(System.currentTimeMillis());
                    book.getSeats().add(unit);
                }
            }
        }
    }

    static void clickUnit(ChooseSeatActivity activity, int index) throws InterruptedException {
        // Rows that are off screen or not yet bound have no view holder, so the tap waits until
        // one exists at that index.
        waitFor(200, () -> activity.binding.recyclerList.findViewHolderForAdapterPosition(index) != null);
        activity.binding.recyclerList.findViewHolderForAdapterPosition(index).itemView.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void holdsSeatsInTheTripRoomAndGoesOnToTheReview() throws Exception {
        Intent intent = new Intent().putExtra("book", searchedBook(backend.server(), 1001));
        ChooseSeatActivity activity = Robolectric.buildActivity(ChooseSeatActivity.class, intent).setup().get();
        ChooseSeatViewModel viewModel = activity.viewModel;

        // the bus chart of the trip details: a 5-column coach, driver first, seat 1 on the second row
        waitFor(200, () -> !viewModel.seats.o.isEmpty() && backend.server().rooms().rooms().size() == 1 && backend.server().rooms().members(backend.server().rooms().rooms().get(0)) == 1);
        assertEquals(5, viewModel.spanCount.get());
        assertEquals(BusUnit.UnitType.driver, viewModel.seats.o.get(0).getType());
        assertEquals(Integer.valueOf(1), viewModel.seats.o.get(5).getSeatNo());
        String room = backend.server().rooms().rooms().get(0);
        System.out.println("joined room " + room);

        // another phone in the same room holds seat 1: the chart shows it held
        IO.Options options = new IO.Options();
        // Joins the same room with the 900-second hold time that the trip's company uses.
        options.query = "roomID=" + room + "&pendingTimeout=900";
        otherPhone = IO.socket(backend.server().baseUrl(), options);
        otherPhone.connect();
        // The update names unit id 6 at position 5, so unit ids here run one above chart
        // positions. That is why positions 8 and 9 later show up in the room as 9 and 10.
        otherPhone.emit("update", new JSONObject("{\"unitId\":6,\"unitNumber\":1,\"statusClass\":\"pending_seat\",\"timestamp\":"
                + System.currentTimeMillis() + ",\"position\":5}"));
        waitFor(200, () -> viewModel.seats.o.get(5).getType() == BusUnit.UnitType.pending_seat);
        assertEquals(BusUnit.UnitType.pending_seat, viewModel.seats.o.get(5).getType());

        // a held seat can't be taken; seats 3 and 4 can, and the room keeps them held
        clickUnit(activity, 5);
        clickUnit(activity, 8);
        viewModel.book.o.getSeats().get(0).setCreatedAt(TimeUtils.currentTimeMillis() - 60_000L); // seat 3 was taken a minute ago
        clickUnit(activity, 9);
        // Three room entries: seat 1 held by the other phone plus the two seats taken here.
        waitFor(200, () -> backend.server().rooms().seats(room).size() == 3);
        System.out.println("room seats " + backend.server().rooms().seats(room) + ", price " + activity.binding.dateText.getText());
        assertEquals("pending_seat", backend.server().rooms().seats(room).get(9));
        assertEquals("pending_seat", backend.server().rooms().seats(room).get(10));
        assertEquals(2, viewModel.book.o.getSeats().size());
        assertTrue(activity.binding.confirmButton.isEnabled());
        assertEquals("2", activity.binding.seatLabel.getText().toString());
        // A mm:ss countdown near the start of the 900-second (15:00) hold, with seat 3 back-dated
        // by a minute.
        assertTrue(activity.binding.statusText.getText().toString().matches("1[45]:\\d\\d"));
        // seats 3 and 4 are special seats (180 each), priced as the review prices them
        assertTrue(activity.binding.dateText.getText().toString().startsWith("360"));

        // the summary line says it opens the trip's details, and does
        assertEquals(activity.getString(R.string.trip_details_), activity.binding.summaryText.getText().toString());
        activity.binding.summaryText.performClick();
        // getNextStartedActivity removes the intent it returns, so the later check sees only the
        // review screen's start.
        assertEquals(TripDetailsActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // seat 4 is given back, then the traveller goes on
        clickUnit(activity, 9);
        waitFor(200, () -> !backend.server().rooms().seats(room).containsKey(10));
        assertEquals(1, viewModel.book.o.getSeats().size());
        // the hold still counts from seat 3
        assertTrue(viewModel.statusMessage.get().matches("13:\\d\\d"));
        // Confirming hands the book, with its one remaining seat and the company's pending
        // seconds, to the review screen.
        activity.binding.confirmButton.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingSummaryActivity.class.getName(), next.getComponent().getClassName());
        Book book = (Book) next.getSerializableExtra("book");
        assertEquals(1, book.getSeats().size());
        assertEquals(Integer.valueOf(3), book.getSeats().get(0).getSeatNo());
        assertEquals(900, book.getTrip().getCompany().getPendingSeconds());
    }

    @Test
    public void roundTripPromptSeatLimitAndHoldExpiry() throws Exception {
        ChooseSeatActivity activity = Robolectric.buildActivity(ChooseSeatActivity.class,
                new Intent().putExtra("book", searchedBook(backend.server(), 1001))).setup().get();
        ChooseSeatViewModel viewModel = activity.viewModel;
        // Unlike the first test, no member count is awaited, because no second phone joins here.
        waitFor(200, () -> !viewModel.seats.o.isEmpty() && backend.server().rooms().rooms().size() == 1);
        String room = backend.server().rooms().rooms().get(0);

        // the round-trip chip asks first; agreeing makes the booking a round trip
        activity.findViewById(R.id.roundTripChip).performClick();
        // The chip tap opens a confirmation dialog instead of switching at once; only the positive
        // button makes the booking a round trip.
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.round_trip_detailed_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(viewModel.book.o.getRoundTrip());

        // six seats at most per booking (the trip's max_tickets_per_request): the seventh is refused
        for (int unit : new int[]{5, 6, 8, 9, 10, 11}) clickUnit(activity, unit);
        // Position 13 would be a seventh seat, so the screen refuses it with a toast and leaves
        // the unit available.
        clickUnit(activity, 13);
        assertEquals(activity.getString(R.string.max_number_seats_message), ShadowToast.getTextOfLatestToast());
        assertEquals(6, viewModel.book.o.getSeats().size());
        assertEquals(BusUnit.UnitType.available_seat, viewModel.seats.o.get(13).getType());
        // Only the six accepted seats reach the room.
        waitFor(200, () -> backend.server().rooms().seats(room).size() == 6);

        // the company's hold time (900 s) runs out: every held seat goes back to the room
        ShadowLooper.idleMainLooper(901, java.util.concurrent.TimeUnit.SECONDS);
        // Advancing the paused main looper by 901 seconds, one past the hold time, lets the expiry
        // fire; this waits until the release reaches the room.
        waitFor(200, () -> backend.server().rooms().seats(room).isEmpty());
        assertTrue(backend.server().rooms().seats(room).isEmpty());
        assertTrue(viewModel.book.o.getSeats().isEmpty());
        // After expiry the book is empty, the timer reads 00:00 and the first tapped position, 5,
        // is available again.
        assertEquals("00:00", activity.binding.statusText.getText().toString());
        assertEquals(BusUnit.UnitType.available_seat, viewModel.seats.o.get(5).getType());
    }
}
