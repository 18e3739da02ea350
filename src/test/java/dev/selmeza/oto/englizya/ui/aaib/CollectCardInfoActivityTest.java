/*
 * Runs the card payment path against the loopback backend. A searched book with seats held opens
 * ChoosePaymentActivity, which places a pending booking and starts CollectCardInfoActivity for a
 * result. The test fills the card form, checks the card extras it returns, and feeds that result
 * back to the payment screen. The booking then turns cancelled and a toast mentions the decline.
 * Helpers from ChooseSeatActivityTest build the book and hold its seats, and logIn signs the user
 * in before the payment screen is set up.
 */
package dev.selmeza.oto.englizya.ui.aaib;

import static backend.LoopbackBackend.waitFor;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.holdSeats;
import static backend.LoopbackBackend.logIn;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.searchedBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import app.binding.PaymentBindingImpl;
import backend.BackendServer;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying by bank card (AAIB / Mastercard Gateway): the booking is placed pending with a gateway session, the card
 * form collects the card, and the card goes to the gateway. The gateway SDK is a stand-in that declines, so the
 * run ends there: the traveller is told and the pending booking is cancelled at the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectCardInfoActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void cardFormHandsTheCardToTheGatewayWhichDeclinesAndTheBookingIsCancelled() throws Exception {
        // The book and its held seats are prepared on this test's backend through the seat-screen
        // test's helpers.
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 5);
        // the payment screen's layout offers no card option (its binding sets every other method), so the
        // card method is given on the book the screen opens with
        book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
        ActivityController<ChoosePaymentActivity> controller = Robolectric.buildActivity(ChoosePaymentActivity.class, new Intent().putExtra("book", book));
        // Signs in on the controller's activity before setup, so the screen starts already signed
        // in.
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        ChoosePaymentActivity payment = controller.setup().get();
        // The next button is clicked only after the presenter's user field has been filled.
        waitFor(200, () -> payment.presenter.user.get() != null);
        ((PaymentBindingImpl) payment.viewBinding).nextButton.performClick();

        ShadowActivity shadowPayment = Shadows.shadowOf(payment);
        // The card screen is started only after the backend replies, so its start is polled for.
        waitFor(200, () -> shadowPayment.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult cardRequest = shadowPayment.getNextStartedActivityForResult();
        assertEquals(CollectCardInfoActivity.class.getName(), cardRequest.intent.getComponent().getClassName());
        // The card result is returned under this request code.
        assertEquals(1001, cardRequest.requestCode);
        List<BackendServer.Booking> bookings = backend.server().bookingsOf("mona@mail.example");
        // The user's newest booking is the one just placed; it must be pending and carry a gateway
        // session id.
        BackendServer.Booking booking = bookings.get(bookings.size() - 1);
        assertEquals("pending", booking.status);
        assertNotNull(booking.sessionId);

        CollectCardInfoActivity form = Robolectric.buildActivity(CollectCardInfoActivity.class, cardRequest.intent).setup().get();
        // The form shows the amount with the currency appended and no space, here 160.0 and EGP.
        assertEquals("160.0EGP", form.binding.form.amountHolder.getText().toString());
        form.binding.form.cardName.setText("MONA ADEL");
        // The number is typed with spaces, and the result extra carries it without them; the
        // expiry 12/30 is split into month 12 and year 30.
        form.binding.form.cardNumber.setText("5123 4500 0000 0008");
        form.binding.form.expiryDate.setText("12/30");
        form.binding.form.cvc.setText("100");
        form.binding.form.payButton.performClick();
        // Pay finishes the form at once with RESULT_OK and the card in the result intent.
        assertTrue(form.isFinishing());
        ShadowActivity shadowForm = Shadows.shadowOf(form);
        assertEquals(Activity.RESULT_OK, shadowForm.getResultCode());
        Intent card = shadowForm.getResultIntent();
        assertEquals("5123450000000008", card.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER"));
        assertEquals("12", card.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH"));
        assertEquals("30", card.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR"));

        // Delivers the form's result to the payment screen as the result of the original request,
        // which starts the gateway step.
        shadowPayment.receiveResult(cardRequest.intent, Activity.RESULT_OK, card);
        // booking is the server's own record, so its status field is polled directly until the
        // cancel lands.
        waitFor(200, () -> "cancelled".equals(booking.status));
        assertEquals("cancelled", booking.status);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("declined"));
    }
}
