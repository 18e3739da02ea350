/*
 * On a dialog button click, passes null to holders on AccessToken and AuthenticationToken and to
 * setCurrentProfile. It then stores false under express_login_allowed in the LoginManager's
 * preferences.
 */
package ui.login;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;
import com.facebook.login.LoginManager;

import java.util.Date;

import auth.ProfileManager;

public final class ExpressLoginDisableListener implements DialogInterface.OnClickListener {
    public final LoginManager loginManager;

    public ExpressLoginDisableListener(LoginManager loginManager) {
        this.loginManager = loginManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The button index is never examined, so every button runs the same steps.
        LoginManager loginManager = this.loginManager;
        Date tokenDate = AccessToken.z;
        AccessToken.b_2.d(null);
        AuthenticationToken.b_2.a(null);
        ProfileManager.Companion.getInstance().setCurrentProfile(null, true);
        SharedPreferences.Editor editor = loginManager.c.edit();
        editor.putBoolean("express_login_allowed", false);
        // apply writes asynchronously, so the new flag is visible in memory at once but may reach
        // disk later.
        editor.apply();
    }
}
