package dev.selmeza.oto.englizya.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import backend.LoopbackBackend;
import config.AppConfigs;
import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.language.LanguageActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The launcher opens with the real ApplicationClass from the manifest, shows the version and moves on
 * to the language screen on a first start. Run alone, it is the app's start in its host: it prints
 * what the screen shows and where the app goes next.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void splashShowsTheVersionFetchesTheConfigAndOpensTheNextScreen() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        assertTrue(activity.getApplication() instanceof ApplicationClass);
        assertNotNull(ApplicationClass.component);
        TextView version = activity.findViewById(R.id.textView3);
        System.out.println("splash shows: " + version.getText());
        assertEquals(activity.getString(R.string.V) + " 1.0", version.getText().toString());

        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        System.out.println("next screen: " + next.getComponent().getClassName());
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());

        // The config was missing, so the splash fetched eng_config.json and kept it.
        LoopbackBackend.waitFor(100, () -> AppConfigs.loadAppConfig(activity) != null);
        assertNotNull(AppConfigs.loadAppConfig(activity));
    }
}
