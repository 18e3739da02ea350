/*
 * Drives the booking summary screen over seats held through the loopback backend, with the book
 * passed in the intent and the user logged in or a guest. The tests check the subtotal, the
 * service fee and the total, and a promo code checked by the backend that lowers the total. They
 * check that continuing goes on to payment with the updated book, or to the login screen for a
 * guest. They also check the fee rule in CheckoutViewModel, which reads the same Book object the
 * test changes, and the links to the map and the terms page.
 */
package dev.selmeza.oto.englizya.ui.summary;

import static backend.LoopbackBackend.waitFor;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.holdSeats;
import static backend.LoopbackBackend.logIn;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.searchedBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.TripDetailsBinding;
import app.booking.checkout.CheckoutViewModel;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.terms.TermsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The review of the held seats: price with the service fee, a promo code, then on to payment (or to the login first). */
@RunWith(RobolectricTestRunner.class)
public class BookingSummaryActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * A null email opens the screen as a guest; otherwise logIn runs before setup() so the
     * activity starts with a session.
     */
    private BookingSummaryActivity open(Book book, String email, String password) throws Exception {
        ActivityController<BookingSummaryActivity> controller = Robolectric.buildActivity(BookingSummaryActivity.class, new Intent().putExtra("book", book));
        if (email != null) logIn(backend.server(), controller.get(), email, password);
        return controller.setup().get();
    }

    @Test
    public void promoCodeLowersTheTotalAndContinueOpensPayment() throws Exception {
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 1, 5); // seat 1 is a special seat (180), seat 5 a plain one (150)
        BookingSummaryActivity activity = open(book, "mona@mail.example", "secret123");
        TripDetailsBinding binding = (TripDetailsBinding) activity.binding;
        String le = " " + activity.getString(R.string.le);

        // Subtotal 180 + 150 = 330; the fee is the flat 10 because 330 is at least 50, giving 340.
        assertEquals("330.0" + le, binding.promoCodeDescTv.getText().toString());
        assertEquals("10.0" + le, binding.timeText.getText().toString());
        assertEquals("340.0" + le, binding.grandTotalText.getText().toString());
        assertEquals(2, binding.actionsLayout.getChildCount());

        // an unknown code is refused by the backend
        binding.inputText.setText("NOPE1");
        // The promo check goes to the backend, so the refusal arrives later as a not_valid toast
        // and the test waits for it.
        binding.secondaryButton.performClick();
        waitFor(200, () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(activity.getString(R.string.not_valid), ShadowToast.getTextOfLatestToast());

        // WELCOME10: 10 % of 330 = 33 off
        binding.inputText.setText("WELCOME10");
        binding.secondaryButton.performClick();
        // Pending bindings are applied at once, so the disabled state set by the click is visible
        // before the backend answers.
        binding.executePendingBindings();
        assertFalse("continue waits for the promo check", binding.primaryButton.isEnabled());
        // The wait ends when the total leaves 340; idling the main looper then runs the posted UI
        // updates before the text is read.
        waitFor(200, () -> activity.viewModel.total.get() != 340.0);
        ShadowLooper.idleMainLooper();
        System.out.println("with promo: " + binding.grandTotalText.getText() + " discount " + binding.classText.getText());
        // 330 − 33 = 297, plus the unchanged fee of 10, gives 307.
        assertEquals("307.0" + le, binding.grandTotalText.getText().toString());
        assertTrue(binding.primaryButton.isEnabled());

        binding.primaryButton.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePaymentActivity.class.getName(), next.getComponent().getClassName());
        // The book handed to payment carries the applied promo code and both held seats.
        Book paying = (Book) next.getSerializableExtra("book");
        assertEquals("WELCOME10", paying.getPromoCode().getPromoText());
        assertEquals(2, paying.getSeats().size());
    }

    @Test
    public void aGuestIsSentToTheLoginBeforePromoCodesAndPayment() throws Exception {
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 3);
        BookingSummaryActivity activity = open(book, null, null);
        TripDetailsBinding binding = (TripDetailsBinding) activity.binding;

        binding.inputText.setText("WELCOME10");
        binding.secondaryButton.performClick();
        // A guest gets the login_first toast instead of a promo result.
        assertEquals(activity.getString(R.string.login_first), ShadowToast.getTextOfLatestToast());

        binding.primaryButton.performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent carries the payment intent as EXTRA_INTENT, so payment can follow once
        // the login succeeds.
        Intent after = next.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(ChoosePaymentActivity.class.getName(), after.getComponent().getClassName());
    }

    /** The service fee: a flat 10 from 50 upward, 20 % below; a round trip doubles the fare before the fee. */
    @Test
    public void serviceFeeRule() throws Exception {
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 5);
        CheckoutViewModel viewModel = open(book, null, null).viewModel;

        // The price is changed on the same Book object the view model uses, and recalculatePrice
        // must be called again: 40 is below 50, so the fee is 20 % = 8 and the total 48.
        book.getTrip().setPrice(40);
        viewModel.recalculatePrice();
        assertEquals(8.0, viewModel.serviceFee.get(), 0.001);
        assertEquals(48.0, viewModel.total.get(), 0.001);

        // 50 takes the flat fee, so the limit is inclusive: 50 + 10 = 60.
        book.getTrip().setPrice(50);
        viewModel.recalculatePrice();
        assertEquals(10.0, viewModel.serviceFee.get(), 0.001);
        assertEquals(60.0, viewModel.total.get(), 0.001);

        // Round trip: 20 doubles to 40, which is below 50, so the fee is 8 and the total 48.
        book.getTrip().setPrice(20);
        book.setRoundTrip(true);
        viewModel.recalculatePrice();
        assertEquals(8.0, viewModel.serviceFee.get(), 0.001);
        assertEquals(48.0, viewModel.total.get(), 0.001);
    }

    @Test
    public void boardingPointOpensTheMapAndTermsOpenTheTermsPage() throws Exception {
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 3);
        BookingSummaryActivity activity = open(book, null, null);
        TripDetailsBinding binding = (TripDetailsBinding) activity.binding;
        // The footer shows the trip's boarding point.
        assertEquals("Abbassia Station", binding.footerText.getText().toString());

        // a maps app is installed
        android.content.pm.ResolveInfo maps = new android.content.pm.ResolveInfo();
        // A fake maps activity is registered for exactly this geo intent, so a package-manager
        // lookup finds a handler for it.
        maps.activityInfo = new android.content.pm.ActivityInfo();
        maps.activityInfo.packageName = "com.example.maps";
        maps.activityInfo.name = "com.example.maps.MapActivity";
        maps.activityInfo.applicationInfo = new android.content.pm.ApplicationInfo();
        maps.activityInfo.applicationInfo.packageName = "com.example.maps";
        Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("geo:0,0?q=30.0722,31.2840")), maps);
        binding.footerText.performClick();
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("geo:0,0?q=30.0722,31.2840", map.getDataString());

        // The status text opens the terms page.
        binding.statusText.performClick();
        assertEquals(TermsActivity.class.getName(), Shadows.shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
