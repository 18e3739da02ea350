/*
 * Receives the BiometricPrompt outcome when the profile screen enrols biometric login: on success
 * it encrypts the user's data with the unlocked cipher and saves it for the next biometric login.
 */
package credentials;

import androidx.biometric.BiometricPrompt;

import app.auth.BiometricLoginData;

import dev.selmeza.oto.englizya.ui.profile.ProfileActivity;

import java.util.Objects;

import javax.crypto.Cipher;

public final class SaveCredentialsCallback extends BiometricPrompt.AuthenticationCallback {
    public final ProfileActivity activity;
    public final String json;

    public SaveCredentialsCallback(ProfileActivity activity, String json) {
        this.activity = activity;
        this.json = json;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        Cipher cipher = result.getCryptoObject().getCipher();
        Objects.requireNonNull(cipher);
        BiometricLoginData data = activity.adFactory.encryptData(json, cipher);
        activity.adFactory.saveCiphertext(data, activity);
        activity.adHelper = data;
    }
}
