/*
 * Opens the language screen, clicks the English button and checks two results. The choice must be
 * written to the general_pref shared preferences as locale "en" with the language flag set. The
 * transit type screen must be started next. No backend rule is used, since this flow only touches
 * local preferences and intents.
 */
package dev.selmeza.oto.englizya.ui.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Button;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** On a first start the user picks the app's language, which is kept, then the transit type. */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void choosingEnglishKeepsItAndOpensTheTransitTypeScreen() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        Button english = activity.findViewById(R.id.likeButton);
        assertEquals("English", english.getText().toString());

        english.performClick();

        // The preferences are read with the same file name and private mode that the screen
        // writes, so a renamed file or key fails here.
        SharedPreferences prefs = activity.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        assertEquals("en", prefs.getString("locale", null));
        assertTrue(prefs.getBoolean("language", false));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TransitTypeActivity.class.getName(), next.getComponent().getClassName());
    }
}
