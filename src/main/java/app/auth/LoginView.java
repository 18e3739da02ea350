/*
 * Callbacks the login presenter uses to drive its screen: social login start, login and
 * registration outcomes, encrypted biometric data and sign-in errors.
 */
package app.auth;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dev.selmeza.oto.englizya.model.UserData;

public interface LoginView {
    void showFacebookLogin();

    void onLoginSuccess(UserData userData);

    void onLoginFailed();

    void onEncryptedData(BiometricLoginData loginData);

    void openRegister(UserData userData);

    void loginWithGoogle(GoogleSignInClient googleClient);

    void loginWithFacebook(FacebookLoginListener callback);

    void openForgotPassword();
}
