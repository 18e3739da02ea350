/*
 * Checks the traveller-details form a guest fills in for held seats before payment. The submit()
 * helper types the three fields, clicks submit and lets the main looper and the bindings settle,
 * so each field's error can be read right after. Empty input gives one required error per field
 * and malformed input gives correction errors, with no screen started in either case. Only valid
 * input starts ChoosePaymentActivity, with the traveller's details copied into the book.
 */
package dev.selmeza.oto.englizya.ui.summary;

import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.holdSeats;
import static dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivityTest.searchedBook;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.binding.CommentFormBinding;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;
import dev.selmeza.oto.englizya.ui.complete_user_info.CompleteUserInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** A guest fills in the traveller's name, phone and e-mail for the held seats; only a valid form goes on to payment. */
@RunWith(RobolectricTestRunner.class)
public class CompleteUserInfoActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * The phone goes into emailInput and the e-mail into titleInput, and these are the views the
     * assertions check for the phone and e-mail errors.
     */
    private static void submit(CommentFormBinding form, String name, String phone, String email) {
        form.nameInput.setText(name);
        form.emailInput.setText(phone);
        form.titleInput.setText(email);
        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        form.executePendingBindings();
    }

    @Test
    public void validTravellerDetailsGoOnToPayment() throws Exception {
        Book book = searchedBook(backend.server(), 1001);
        holdSeats(backend.server(), book, 7);
        CompleteUserInfoActivity activity = Robolectric.buildActivity(CompleteUserInfoActivity.class,
                new Intent().putExtra("book", book)).setup().get();
        CommentFormBinding form = (CommentFormBinding) activity.viewBinding;
        // The subtitle must be a time from 14:00 to 15:59, meaning 1, then 4 or 5, a colon and two
        // digits.
        assertTrue(activity.presenter.subtitle.get().matches("1[45]:\\d\\d"));

        submit(form, "", "", "");
        assertEquals(activity.getString(R.string.error_signup_name), form.nameInput.getError().toString());
        assertEquals(activity.getString(R.string.error_signup_mobile), form.emailInput.getError().toString());
        assertEquals(activity.getString(R.string.error_signup_email), form.titleInput.getError().toString());

        // A name alone passes, "12345" fails the phone format and "omar@" the e-mail format.
        submit(form, "Omar Ali", "12345", "omar@");
        assertNull(form.nameInput.getError());
        assertEquals(activity.getString(R.string.error_signup_mobile_correction), form.emailInput.getError().toString());
        assertEquals(activity.getString(R.string.error_signup_email_correction), form.titleInput.getError().toString());
        // peekNextStartedActivity leaves the queue unchanged, so the following
        // getNextStartedActivity still sees only the valid submit's intent.
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());

        submit(form, "Omar Ali", "+201012345678", "omar@mail.example");
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(ChoosePaymentActivity.class.getName(), next.getComponent().getClassName());
        Book paying = (Book) next.getSerializableExtra("book");
        assertEquals("Omar Ali", paying.getUser().getName());
        assertEquals("+201012345678", paying.getUser().getPhoneNo());
        assertEquals("omar@mail.example", paying.getUser().getEmail());
        // The held seat 7 stays in the book that goes on to payment.
        assertEquals(Integer.valueOf(7), paying.getSeats().get(0).getSeatNo());
    }
}
