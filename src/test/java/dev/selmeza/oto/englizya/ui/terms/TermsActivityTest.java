package dev.selmeza.oto.englizya.ui.terms;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import backend.BackendServer;
import dev.selmeza.oto.englizya.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The terms screen (opened from the account tab) shows the usage policy page the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class TermsActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    @Test
    public void showsThePolicyPageFromTheBackend() throws Exception {
        TermsActivity activity = Robolectric.buildActivity(TermsActivity.class).setup().get();
        TextView text = activity.findViewById(R.id.titleView);
        String expected = "A ticket is valid for the trip, date and seat printed on it.";
        for (int i = 0; i < 100 && !text.getText().toString().startsWith(expected); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("terms screen shows: " + text.getText());
        assertEquals(expected + " Refunds and transfers follow the company's terms.", text.getText().toString());
        TextView title = activity.toolbar.findViewById(R.id.toolbar_titleTv);
        assertEquals(activity.getString(R.string.usage_policy), title.getText().toString());
    }
}
