/*
 * Drives the notifications switch and the language picker of AppSettingsActivity and checks their
 * effects on the general_pref preferences, on the Firebase topic list and on the activity's
 * locale. The switch starts on, and each click flips enable_notifications and removes or adds the
 * global topic. The language row opens a dialog with a NumberPicker; the test sets value 1, calls
 * the change listener itself and confirms. The title then shows EN, the locale is stored and
 * applied, and the activity restarts itself on a cleared task.
 */
package dev.selmeza.oto.englizya.ui.app_settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import app.binding.SettingsBinding;
import backend.LoopbackBackend;

import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.firebase.messaging.FirebaseMessaging;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The settings screen turns push notifications off and on and switches the app from Arabic to English. */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void notificationsSwitchAndLanguagePicker() {
        AppSettingsActivity activity = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        SettingsBinding binding = (SettingsBinding) activity.viewBinding;
        SharedPreferences prefs = activity.getSharedPreferences("general_pref", 0);
        // The same messaging instance is queried after each click to see the topic list change.
        FirebaseMessaging messaging = FirebaseMessaging.getInstance();

        LabeledSwitch toggle = binding.toggleBinding.labeledSwitch;
        assertTrue(toggle.isOn());
        toggle.performClick();
        // Each default given to getBoolean is the opposite of the expected value, so a missing key
        // fails the check.
        assertFalse(prefs.getBoolean("enable_notifications", true));
        assertFalse(messaging.getSubscribedTopics().contains("global"));
        toggle.performClick();
        assertTrue(prefs.getBoolean("enable_notifications", false));
        assertTrue(messaging.getSubscribedTopics().contains("global"));
        System.out.println("notifications on, topics: " + messaging.getSubscribedTopics());

        // Until the user picks another, the app runs in Arabic, where the picker lists English second.
        assertEquals("AR", binding.titleText.getText().toString());
        binding.clickableView.performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        NumberPicker picker = findPicker(dialog.getWindow().getDecorView());
        // setValue does not call the value-change listener, so the change is passed to the
        // listener by hand before confirming.
        picker.setValue(1);
        Shadows.shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("EN", binding.titleText.getText().toString());
        assertEquals("en", prefs.getString("locale", null));
        // The running activity's configuration already uses English before any restart.
        assertEquals("en", activity.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent restart = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AppSettingsActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is checked as a single bit, so other flags may be set as well.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        System.out.println("language now: " + prefs.getString("locale", null) + ", restarted " + restart);
    }

    /**
     * Depth-first search for the first NumberPicker under the dialog's decor view; it returns null
     * if there is none.
     */
    private static NumberPicker findPicker(android.view.View view) {
        if (view instanceof NumberPicker) {
            return (NumberPicker) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NumberPicker found = findPicker(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
