/*
 * Starts BookingSuccessActivity with the is_credit_card extra and checks which of its two texts
 * shows and when the screen leaves. With true, the done text shows and the primary text is hidden.
 * After 4 s of main-looper time the screen starts MainActivity on a new, cleared task and
 * finishes. With false, the primary text shows and the secondary text is gone.
 */
package dev.selmeza.oto.englizya.ui.book_successfully;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/** After a booking the success screen tells a paid booking from one still awaiting its payment code, then returns home after 4 s. */
@RunWith(RobolectricTestRunner.class)
public class BookingSuccessActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void paidBookingShowsDoneAndGoesHomeAfterFourSeconds() {
        // as ChoosePaymentActivity opens it (w0_2.j0) after a wallet or card payment
        Intent intent = new Intent().putExtra("is_credit_card", true);
        BookingSuccessActivity activity = Robolectric.buildActivity(BookingSuccessActivity.class, intent).setup().get();
        TextView done = activity.findViewById(R.id.secondaryText);
        assertEquals(activity.getString(R.string.booking_done_title), done.getText().toString());
        assertEquals(View.VISIBLE, done.getVisibility());
        assertTrue(activity.findViewById(R.id.primaryText).getVisibility() != View.VISIBLE);

        // At 3.9 s nothing has started and the screen is still open, so the move is not early; 200
        // ms more passes the 4 s mark.
        ShadowLooper.idleMainLooper(3900, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNull(Shadows.shadowOf(activity).peekNextStartedActivity());
        assertFalse(activity.isFinishing());
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent home = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The flags are compared exactly, so any extra flag would fail the check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookingAwaitingItsPaymentCodeShowsReserved() {
        BookingSuccessActivity activity = Robolectric.buildActivity(BookingSuccessActivity.class,
                new Intent().putExtra("is_credit_card", false)).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.primaryText).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.secondaryText).getVisibility());
    }
}
