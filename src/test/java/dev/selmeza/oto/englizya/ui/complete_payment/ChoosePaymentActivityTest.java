/*
 * Drives the payment screen for a booking that already holds seats 1 and 5 on trip 1001, for a
 * signed-in user whose wallet starts at 500. Each test taps one payment option and the next
 * button. It then checks what the backend recorded (status, method, seats, total), the wallet
 * balance and which screen opens next. The open and heldBook helpers build that starting state
 * through the seat-chart test's helpers, and tearDown closes the app-wide socket through which the
 * screen reports booked seats.
 */
package dev.selmeza.oto.englizya.ui.complete_payment;

import static backend.LoopbackBackend.waitFor;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.holdSeats;
import static backend.LoopbackBackend.logIn;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.searchedBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.PaymentBindingImpl;
import backend.BackendServer;
import backend.LoopbackBackend;
import config.AppConfigs;
import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.AppConfig;
import dev.selmeza.oto.englizya.ui.book_successfully.BookingSuccessActivity;

import io.socket.client.IO;

import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The signed-in traveller picks how to pay for the held seats and places the booking. */
@RunWith(RobolectricTestRunner.class)
public class ChoosePaymentActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @After
    public void tearDown() {
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        if (app.tracker != null) app.tracker.close();
    }

    /** The payment screen as the review opens it for Mona, with seats 1 and 5 of tomorrow's 08:00 trip held. */
    static ChoosePaymentActivity open(BackendServer server, Book book) throws Exception {
        // The controller is built first so logIn can store the session through the uncreated
        // activity before setup runs its lifecycle.
        ActivityController<ChoosePaymentActivity> controller = Robolectric.buildActivity(ChoosePaymentActivity.class, new Intent().putExtra("book", book));
        logIn(server, controller.get(), "mona@mail.example", "secret123");
        ChoosePaymentActivity activity = controller.setup().get();
        // Returns only once the presenter holds both the user and the wallet card.
        waitFor(200, () -> activity.presenter.user.get() != null && activity.presenter.card.get() != null);
        return activity;
    }

    static Book heldBook(BackendServer server) throws Exception {
        Book book = searchedBook(server, 1001);
        // Seats 1 and 5 sit at chart positions 5 and 10, so the room sees them as unit ids 6 and
        // 11.
        holdSeats(server, book, 1, 5);
        return book;
    }

    @Test
    public void walletPaysTheBookingTellsTheSeatRoomAndOpensSuccess() throws Exception {
        // the seat room the chart screen joined is still open
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        IO.Options options = new IO.Options();
        // The room name is fixed here so the booked seats can be read back under "trip-room".
        options.query = "roomID=trip-room&pendingTimeout=900";
        app.tracker = IO.socket(backend.server().baseUrl(), options);
        app.tracker.connect();
        // Waits for the connection so the socket is open before the screen reports the booked
        // seats.
        waitFor(200, () -> app.tracker.connected());

        ChoosePaymentActivity activity = open(backend.server(), heldBook(backend.server()));
        PaymentBindingImpl binding = (PaymentBindingImpl) activity.viewBinding;
        // Option F is the wallet, which the backend records as booked at once.
        binding.optionFContainer.performClick();
        binding.nextButton.performClick();
        waitFor(200, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The wallet path starts the success screen with is_credit_card set to true.
        assertTrue(next.getBooleanExtra("is_credit_card", false));
        List<BackendServer.Booking> bookings = backend.server().bookingsOf("mona@mail.example");
        BackendServer.Booking booking = bookings.get(bookings.size() - 1);
        assertEquals("booked", booking.status);
        assertEquals("TazcaraWallet", booking.paymentMethod);
        assertEquals(List.of(1, 5), booking.seats());
        // Two seats total 340, and 500 minus 340 leaves the 160 balance checked next.
        assertEquals(340.0, booking.total, 0.001);
        assertEquals(160.0, backend.server().user("mona@mail.example").walletBalance(), 0.001);
        // the booked seats (chart units 6 and 11) are sent to the room as booked
        waitFor(200, () -> backend.server().rooms().seats("trip-room").size() == 2);
        assertEquals("booked_seat", backend.server().rooms().seats("trip-room").get(6));
        assertEquals("booked_seat", backend.server().rooms().seats("trip-room").get(11));
    }

    /** Nothing is booked while the wallet can't cover the fare, nor while booking is switched off in the remote app config. */
    @Test
    public void bookingIsRefusedBeforeItIsPlaced() throws Exception {
        // The server-side card balance is cut to 100, below the 340 fare, before the screen loads
        // the card, so the wallet option is refused with a toast.
        backend.server().user("mona@mail.example").wallet().addProperty("card_balance", 100.0);
        ChoosePaymentActivity activity = open(backend.server(), heldBook(backend.server()));
        PaymentBindingImpl binding = (PaymentBindingImpl) activity.viewBinding;
        binding.optionFContainer.performClick();
        binding.nextButton.performClick();
        assertEquals(activity.getString(R.string.card_empty_balance_message), ShadowToast.getTextOfLatestToast());

        // the config the splash keeps says booking is closed
        AppConfigs.saveAppConfig(activity, new AppConfig(false, false, true, false, false, 1440, null, false, true, null));
        // The config saved after the screen opened still stops this attempt, even for the option
        // that succeeds in the last test.
        binding.optionDContainer.performClick();
        binding.nextButton.performClick();
        assertEquals(activity.getString(R.string.fix_soon), ShadowToast.getTextOfLatestToast());
        // Gives background work 300 ms to start a screen or place a booking before checking that
        // neither happened.
        Thread.sleep(300);
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
        // Only pending bookings on trip 1001 count here, and none may exist.
        assertTrue(backend.server().bookingsOf("mona@mail.example").stream().noneMatch(b -> b.tripId() == 1001 && "pending".equals(b.status)));
    }

    /** OPay: the booking is placed pending, the cashier (a stand-in) answers unpaid, the status check then cancels it, or opens success once it is paid. */
    @Test
    public void unpaidOpayOrderIsCheckedAndCancelled() throws Exception {
        ChoosePaymentActivity activity = open(backend.server(), heldBook(backend.server()));
        PaymentBindingImpl binding = (PaymentBindingImpl) activity.viewBinding;
        // Option G is recorded as "OPay"; the backend answers unpaid, and the status check then
        // cancels the booking.
        binding.optionGContainer.performClick();
        binding.nextButton.performClick();
        waitFor(200, () -> backend.server().bookingsOf("mona@mail.example").stream().anyMatch(b -> "cancelled".equals(b.status)));

        List<BackendServer.Booking> bookings = backend.server().bookingsOf("mona@mail.example");
        BackendServer.Booking booking = bookings.get(bookings.size() - 1);
        assertEquals("OPay", booking.paymentMethod);
        assertEquals("cancelled", booking.status);
        // The wallet stays at 500 because nothing was charged.
        assertEquals(500.0, backend.server().user("mona@mail.example").walletBalance(), 0.001);
        // The stored payment response is cleared after the cancellation.
        waitFor(200, () -> activity.fawryResponse == null);
        assertNull(activity.fawryResponse);
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());

        // a second order is paid by the time the status check asks: the success screen opens
        binding.nextButton.performClick();
        // Polls up to 100 times at 50 ms for the new pending booking; the first booking is already
        // cancelled and does not match.
        for (int i = 0; i < 100 && backend.server().bookingsOf("mona@mail.example").stream().noneMatch(b -> "pending".equals(b.status)); i++) Thread.sleep(50);
        bookings = backend.server().bookingsOf("mona@mail.example");
        // The newest booking is marked paid before the status check asks, so the check opens the
        // success screen.
        assertTrue(backend.markPaid(bookings.get(bookings.size() - 1).reference));
        waitFor(200, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingSuccessActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Fawry: the seats are held pending a payment code, and the success screen says the booking still awaits its payment. */
    @Test
    public void fawryBookingWaitsForItsPaymentCode() throws Exception {
        ChoosePaymentActivity activity = open(backend.server(), heldBook(backend.server()));
        PaymentBindingImpl binding = (PaymentBindingImpl) activity.viewBinding;
        // Option D is recorded as "Fawaterak_F" and stays pending with a payment code.
        binding.optionDContainer.performClick();
        binding.nextButton.performClick();
        waitFor(200, () -> Shadows.shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(BookingSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The default passed is true, so reading false proves the extra was explicitly set to
        // false.
        assertEquals(false, next.getBooleanExtra("is_credit_card", true));
        List<BackendServer.Booking> bookings = backend.server().bookingsOf("mona@mail.example");
        BackendServer.Booking booking = bookings.get(bookings.size() - 1);
        assertEquals("pending", booking.status);
        assertEquals("Fawaterak_F", booking.paymentMethod);
        assertTrue(booking.paymentCode != null && !booking.paymentCode.isEmpty());
        // The wallet is untouched at 500, since this booking is paid by code later.
        assertEquals(500.0, backend.server().user("mona@mail.example").walletBalance(), 0.001);
    }
}
