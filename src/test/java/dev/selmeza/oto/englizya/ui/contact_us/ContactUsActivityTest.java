/*
 * Drives the contact screen under Robolectric. Each click on a contact row starts one outgoing
 * intent, which is taken from the shadow activity and checked for its action and URI. The e-mail
 * address in the presenter's static content is then replaced with a malformed one. A click on the
 * same row must then start nothing and show the invalid-e-mail toast instead.
 */
package dev.selmeza.oto.englizya.ui.contact_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Contact us: the e-mail row writes an e-mail (a malformed address is refused with a message), the
 * phone row dials and the Facebook icon opens the page.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactUsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void rowsWriteDialAndOpenAndABadAddressIsRefused() {
        // setup() takes the activity through create, start and resume, so its click listeners are
        // wired before any row is clicked.
        ContactUsActivity activity = Robolectric.buildActivity(ContactUsActivity.class).setup().get();

        activity.findViewById(R.id.dateLayout).performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // the following click started.
        Intent mail = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:contact@mail.example", mail.getData().toString());

        activity.findViewById(R.id.phoneLayout).performClick();
        Intent dial = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:01000000000", dial.getData().toString());

        activity.findViewById(R.id.dateSheetIcon).performClick();
        Intent page = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/examplepage/", page.getData().toString());
        System.out.println("contact us opened: " + mail + ", " + dial + ", " + page);

        // The contact details come as content; a malformed address is not handed to a mail app.
        activity.presenter.staticContent.setEmail("contact@");
        activity.findViewById(R.id.dateLayout).performClick();
        // Runs pending main-thread work so that a toast posted by the click is showing before it
        // is read.
        ShadowLooper.idleMainLooper();
        // Null here means the malformed address started no mail intent at all.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        System.out.println("bad address shows: " + ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.invalid_email), ShadowToast.getTextOfLatestToast());
    }
}
