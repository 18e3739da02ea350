/*
 * Receives BiometricPrompt outcomes for LoginActivity. On success it encrypts under keyAlias with
 * the authenticated cipher, saves the result through the activity's cryptoHelper and navigates on.
 * An error whose text equals the cancel label also leads to navigation.
 */
package app.auth;

import androidx.biometric.BiometricPrompt;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;

import java.util.Objects;

import javax.crypto.Cipher;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final LoginActivity activity;
    public final String keyAlias;

    public BiometricAuthCallback(LoginActivity activity, String keyAlias) {
        this.activity = activity;
        this.keyAlias = keyAlias;
    }

    @Override
    public final void onAuthenticationError(int errorCode, CharSequence errString) {
        // Only an error text exactly equal to the localized cancel string is handled. Every other
        // error leaves the user on the login screen.
        if(errString.equals(activity.getApplicationContext().getString(R.string.cancel)))
        {
            int state = LoginActivity.STATE_IDLE;
            activity.navigateAfterLogin();
        }
    }

    @Override
    public final void onAuthenticationFailed() {

    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        // The cipher is the one authenticate passed in as the crypto object. requireNonNull stops
        // here if the result carried none, before anything is encrypted or saved.
        Cipher cypher = result.getCryptoObject().getCipher();
        Objects.requireNonNull(cypher);
        BiometricLoginData weather;
        weather = activity.cryptoHelper.encryptData(keyAlias, cypher);
        // Saving happens before navigating, so the stored ciphertext is in place before leaving
        // the login screen.
        activity.cryptoHelper.saveCiphertext(weather, activity);
        activity.navigateAfterLogin();
    }
}
