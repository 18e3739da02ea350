package dev.selmeza.oto.englizya.ui.transit_type;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** On a first start, after the language, the user picks which transit the app is for. */
@RunWith(RobolectricTestRunner.class)
public class TransitTypeActivityTest {

    @Test
    public void choosingIntercityKeepsItAndOpensTheMainScreen() {
        TransitTypeActivity activity = Robolectric.buildActivity(TransitTypeActivity.class).setup().get();

        activity.findViewById(R.id.container).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("transit_type", false));
        assertFalse(prefs.getBoolean("local_transit", true));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
