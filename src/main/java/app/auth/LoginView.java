/*
 * Callbacks the login presenter uses to drive its screen: social login start, login and
 * registration outcomes, encrypted biometric data and sign-in errors.
 */
package app.auth;

import dev.selmeza.oto.englizya.model.UserData;

public interface LoginView {
    void showFacebookLogin();

    void onLoginSuccess(UserData userData);

    void onLoginFailed();

    void onEncryptedData(BiometricLoginData loginData);

    void onRegisterSuccess(UserData userData);

    void onSignInError(t8.a googleClient);

    void setFacebookLoginListener(FacebookLoginListener callback);
}
