/*
 * Holds the application and the last push token received, and reads the saved token back from the
 * "general_pref" preferences.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import dev.selmeza.oto.englizya.ApplicationClass;

public final class TokenStore {
    public final ApplicationClass app;
    public String token;

    public TokenStore(ApplicationClass app) {
        this.app = app;
    }

    public static String getStoredToken(Context context) {
        String token = context.getSharedPreferences("general_pref", 0).getString("fcm_token", "");
        // A blank or whitespace-only token only triggers a log line; the raw value, possibly
        // empty, is still returned.
        if (token.trim().isEmpty()) {
            Log.i("Firebase", "Registration not found.");
        }
        return token;
    }
}
