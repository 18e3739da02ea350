package dev.selmeza.t2plib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tap-to-pay library's own entry screen opens. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityT2PTest {

    @Test
    public void entryScreenOpens() {
        MainActivityT2P activity = Robolectric.buildActivity(MainActivityT2P.class).setup().get();
        assertFalse(activity.isFinishing());
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }
}
