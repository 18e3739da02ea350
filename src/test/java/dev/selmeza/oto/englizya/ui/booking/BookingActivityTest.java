/*
 * Opens BookingActivity with bookings fetched from the loopback backend, as the bookings tab would
 * receive them, and drives its tickets list, bottom sheets and dialogs. Setup signs in and keeps
 * the access token. booking(status, index) calls the backend's mob/books endpoint and parses the
 * chosen entry with NameAliasStrategy, and open starts the screen with it and idles the looper.
 * The tests refund a ticket, move one to a later day and a new seat, check refused refunds and
 * cancels, and cancel a pending booking, each time checking the backend's records and the toast.
 */
package dev.selmeza.oto.englizya.ui.booking;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.annotations.NameAliasStrategy;
import app.binding.BookingDetailsBinding;
import app.booking.BookingPresenter;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.time.LocalDate;
import java.util.Date;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** A booking opened from the bookings tab: its tickets with QR codes, refunding one, cancelling an unpaid one. */
@RunWith(RobolectricTestRunner.class)
public class BookingActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();
    /**
     * Bearer token of the signed-in user, used for the direct list requests in booking.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // A bare Activity is the context for signing in, and the access token it returns
        // authorises the list requests.
        token = logIn(backend.server(), Robolectric.buildActivity(Activity.class).get(), "hoda@mail.example", "hoda2024").getAccessToken();
    }

    /** The first booking of that status, as the bookings tab receives it and hands it on. */
    private Booking booking(String status) throws Exception {
        return booking(status, 0);
    }

    /**
     * Fetches the list for a status with a synchronous OkHttp call, then parses the entry at index
     * from its data array into the app's Booking model; an index past the list end throws.
     */
    private Booking booking(String status, int index) throws Exception {
        Request request = new Request.Builder().url(backend.server().baseUrl() + "mob/books/" + status)
                .header("Authorization", "Bearer " + token).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonArray list = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("data");
        return NameAliasStrategy.create().fromJson(list.get(index), Booking.class);
    }

    /**
     * Puts the booking in the booking extra, runs the screen up to resumed, and idles one second
     * so bindings and sheet moves have settled before any check.
     */
    static BookingActivity open(Booking booking) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BookingActivity.class);
        intent.putExtra("booking", booking);
        BookingActivity activity = Robolectric.buildActivity(BookingActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Lets bindings run and sheets finish moving. */
    static void settle() {
        // Advancing the main looper one second also runs delayed work that falls due within it.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
    }

    /** Reads back the QR code drawn on an image view. */
    static String qrText(ImageView view) throws Exception {
        // Copies the bitmap's pixels and decodes them with ZXing; PURE_BARCODE tells the reader
        // the image holds only the code, which fits a generated bitmap.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Map.of(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    /**
     * Clicks the positive button of the most recent dialog, and throws a NullPointerException if
     * no dialog was shown.
     */
    static void confirm() {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Measures and lays out the list at 480x1600 so its view holders exist for
     * findViewHolderForAdapterPosition.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    @Test
    public void bookedTicketsShowTheirQrCodesAndOneIsRefunded() throws Exception {
        Booking booking = booking("booked");
        BookingActivity activity = open(booking);
        BookingDetailsBinding views = (BookingDetailsBinding) activity.binding;
        assertEquals(activity.getString(R.string.booking_details), activity.getTitleText());
        assertEquals(2, activity.binding.bottomLayout.getChildCount());

        RecyclerView tickets = laidOut(views.ticketsRecycler);
        assertEquals(View.VISIBLE, tickets.getVisibility());
        assertEquals(2, tickets.getAdapter().getItemCount());
        View first = tickets.findViewHolderForAdapterPosition(0).itemView;
        // Each ticket's QR code encodes that ticket's id.
        assertEquals(String.valueOf(booking.getTickets().get(0).getId()), qrText(first.findViewById(R.id.bookingActQrIm)));
        assertEquals("7", ((TextView) first.findViewById(R.id.labelTv)).getText().toString());
        // The refund marker is visible on a ticket whose trip has not run, unlike the past trip in
        // the refusal test.
        assertEquals(View.VISIBLE, first.findViewById(R.id.valueTv).getVisibility());

        // The balance before the refund is kept so that the refunded 256.0 can be checked as added
        // to it.
        double before = backend.server().user("hoda@mail.example").walletBalance();
        first.performClick();
        confirm();
        // Waits until the refunded ticket drops out of the list.
        waitFor(() -> tickets.getAdapter().getItemCount() == 1);
        assertEquals(1, tickets.getAdapter().getItemCount());
        // The opened booking is the user's third record at the backend (index 2), and after the
        // refund it keeps only the ticket for seat 8.
        BackendServer.Booking held = backend.server().bookingsOf("hoda@mail.example").get(2);
        assertEquals(1, held.tickets.size());
        assertEquals(8, held.tickets.get(0).seat);
        assertEquals(before + 256.0, backend.server().user("hoda@mail.example").walletBalance(), 0.001);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.refund_success_message)));
    }

    @Test
    public void bookedTicketsTransferToAnotherDayAndNewSeats() throws Exception {
        Booking booking = booking("booked");
        BookingActivity activity = open(booking);
        BookingDetailsBinding views = (BookingDetailsBinding) activity.binding;
        BookingPresenter presenter = activity.presenter;

        // the date sheet: two days after the booked trip
        views.date.performClick();
        settle();
        // The date view opens the sheet held in summarySheet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.summarySheet.getState());
        LocalDate newDay = LocalDate.parse(booking.getTravelDate()).plusDays(2);
        CalendarView calendar = views.tripHeader.calendarView;
        Date wanted = java.sql.Date.valueOf(newDay);
        // The calendar shows one month, so when the new day falls in the next month it is paged
        // forward once to bring that day among the calendar's days.
        if (newDay.getMonthValue() != calendar.month.get(java.util.Calendar.MONTH) + 1) {
            calendar.showMonth(1);
        }
        // The day is looked up by equality in the adapter's days, where an absence gives -1 and
        // fails the click; its grid cell is then clicked at that position.
        int day = calendar.adapter.days.indexOf(wanted);
        calendar.grid.performItemClick(calendar.adapter.getView(day, null, calendar.grid), day, day);
        views.tripHeader.confirmButton.performClick();
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.ticketsSheet.getState());

        // the tickets sheet: nothing ticked is refused; with the first of two tickets ticked it asks for that day's trips
        views.tripBottomBar.actionButton.performClick();
        assertEquals(activity.getString(R.string.choose_tickets_first), ShadowToast.getTextOfLatestToast());
        laidOut(views.tripBottomBar.recyclerView).findViewHolderForAdapterPosition(0).itemView.performClick();
        views.tripBottomBar.actionButton.performClick();
        // The wait ends once the presenter's transfer object holds the available trips for the new
        // day.
        waitFor(() -> presenter.transfer.get().getAvailableTrips() != null);
        settle();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.cancelSheet.getState());
        RecyclerView trips = laidOut(views.headerItem.recyclerView);
        assertEquals(1, trips.getAdapter().getItemCount());
        trips.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();

        // the seats sheet: one free seat for the one ticket
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.contactSheet.getState());
        RecyclerView seats = laidOut(views.tripStatusBar.recyclerView);
        // The seat list holds more than two entries.
        assertTrue(seats.getAdapter().getItemCount() > 2);
        views.tripStatusBar.actionButton.performClick();
        // The seat action refuses until as many seats are chosen as tickets are ticked, so the
        // toast's count is 1 here.
        assertEquals("Choose 1 Tickets First", ShadowToast.getTextOfLatestToast());
        seats.findViewHolderForAdapterPosition(0).itemView.performClick();
        views.tripStatusBar.actionButton.performClick();
        // A successful transfer finishes the screen.
        waitFor(activity::isFinishing);

        // The transfer makes a new record, the user's fifth (index 4), on the new day with seat 1,
        // while the original at index 2 stays booked with one seat left.
        BackendServer.Booking moved = backend.server().bookingsOf("hoda@mail.example").get(4);
        assertEquals(newDay, moved.date);
        assertEquals(java.util.List.of(1), moved.seats());
        assertEquals("booked", backend.server().bookingsOf("hoda@mail.example").get(2).status);
        assertEquals(1, backend.server().bookingsOf("hoda@mail.example").get(2).seats().size());
        assertEquals(activity.getString(R.string.transfer_ticket_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refusedRefundsAndCancelsLeaveTheBooking() throws Exception {
        // a trip that has run: its ticket offers no refund
        BookingActivity past = open(booking("booked", 1));
        RecyclerView tickets = laidOut(((BookingDetailsBinding) past.binding).ticketsRecycler);
        View ticket = tickets.findViewHolderForAdapterPosition(0).itemView;
        // The refund marker is INVISIBLE rather than GONE on a past trip, and clicking that ticket
        // opens no dialog.
        assertEquals(View.INVISIBLE, ticket.findViewById(R.id.valueTv).getVisibility());
        ticket.performClick();
        assertEquals(null, ShadowDialog.getLatestDialog());

        // a paid booking is not cancelled: the backend's reason is shown and the screen stays
        BookingActivity paid = open(booking("booked"));
        paid.binding.actionButton.performClick();
        confirm();
        // The refused cancel is shown with the backend's own message text.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Only an unpaid booking can be cancelled; refund its tickets instead.", ShadowToast.getTextOfLatestToast());
        assertEquals("booked", backend.server().bookingsOf("hoda@mail.example").get(2).status);
        // Idles one second more to show that the screen does not finish after the refusal.
        settle();
        assertFalse(paid.isFinishing());
    }

    @Test
    public void pendingBookingShowsThePhoneQrAndIsCancelled() throws Exception {
        // The first pending booking shows a QR code of a phone number in firstIcon.
        Booking booking = booking("pending");
        BookingActivity activity = open(booking);
        BookingDetailsBinding views = (BookingDetailsBinding) activity.binding;
        assertEquals(View.VISIBLE, views.firstIcon.getVisibility());
        assertEquals("01000000003", qrText(views.firstIcon));

        views.actionButton.performClick();
        confirm();
        // The pending booking is the user's fourth record (index 3); it is read before the wait so
        // that the same object's status is polled.
        BackendServer.Booking held = backend.server().bookingsOf("hoda@mail.example").get(3);
        waitFor(() -> "cancelled".equals(held.status));
        assertEquals("cancelled", held.status);
        assertEquals(activity.getString(R.string.your_booking_is_cancled), ShadowToast.getTextOfLatestToast());
        // 1.1 s of main-looper time is enough for the screen to finish after the cancel toast.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
    }
}
