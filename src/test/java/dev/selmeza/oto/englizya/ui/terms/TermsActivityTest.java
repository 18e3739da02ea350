/*
 * Opens the terms screen and waits for the usage policy text it loads from the loopback backend,
 * then checks the full text and the toolbar title.
 */
package dev.selmeza.oto.englizya.ui.terms;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The terms screen (opened from the account tab) shows the usage policy page the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void showsThePolicyPageFromTheBackend() throws Exception {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.titleView);
        String expected = "A ticket is valid for the trip, date and seat printed on it.";
        // The page arrives asynchronously, so the test polls until the text starts with the first
        // sentence, then compares the whole text.
        LoopbackBackend.waitFor(100, () -> text.getText().toString().startsWith(expected));
        System.out.println("terms screen shows: " + text.getText());
        assertEquals(expected + " Refunds and transfers follow the company's terms.", text.getText().toString());
        // The title is read from the activity's toolbar.
        TextView title = activity.toolbar.findViewById(R.id.toolbar_titleTv);
        assertEquals(activity.getString(R.string.usage_policy), title.getText().toString());
    }
}
