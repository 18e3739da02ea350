/*
 * Leaves the splash screen for the first step the user has not done yet: the language choice, then
 * the transit-type choice, then the home screen.
 */
package animation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.ui.language.LanguageActivity;
import dev.selmeza.oto.englizya.ui.transit_type.TransitTypeActivity;

public final class NextScreenRunnable implements Runnable {

    public final Activity activity;

    public NextScreenRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SharedPreferences prefs = activity.getSharedPreferences("general_pref", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("language", false)) {
            activity.startActivity(new Intent(activity, LanguageActivity.class));
        } else if (!prefs.getBoolean("transit_type", false)) {
            activity.startActivity(new Intent(activity, TransitTypeActivity.class));
        } else {
            w0_2.l0(activity);
        }
        activity.finish();
    }
}
