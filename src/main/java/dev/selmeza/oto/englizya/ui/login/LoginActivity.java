/*
 * Signs a user in by one of several routes (the view model's own flow, Google, Facebook, or a
 * credential stored under a biometric-gated key) and then routes to the next screen. bindData must
 * run first: it reads the launch extras, attaches this view to the view model, loads any stored
 * biometric data and publishes whether biometrics can be used. A successful login goes through
 * onLoginSuccess, which saves the user and either offers biometric enrolment or calls
 * navigateAfterLogin. onEncryptedData decrypts a stored user record after a biometric prompt,
 * saves it and navigates the same way.
 */
package dev.selmeza.oto.englizya.ui.login;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.gson.Gson;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;
import dev.selmeza.oto.englizya.ui.main.MainActivity;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

import app.base.BasePresenter;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Objects;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

import app.auth.BiometricAuthCallback;
import app.auth.BiometricHelper;
import app.auth.BiometricLoginData;
import app.auth.CryptoHelper;
import app.auth.FacebookLoginListener;
import app.auth.LoginView;
import app.auth.LoginViewModel;

public class LoginActivity extends ActivityWithBack implements LoginView {
    public static final int STATE_IDLE = 0;
    public LoginViewModel viewModel;
    /**
     * A value of -1 means no tab was requested, and navigateAfterLogin then skips the MainActivity
     * branch.
     */
    public int tabIndex = -1;
    /**
     * Null when nothing is stored yet; onLoginSuccess uses that to offer enrolment, and the
     * success callback in onEncryptedData reads its ciphertext.
     */
    public BiometricLoginData biometricData;
    public final CryptoHelper cryptoHelper = new CryptoHelper();
    /**
     * Filled only from EXTRA_INTENT after ownPackageIntent has checked it, and it takes priority
     * over tabIndex when navigating.
     */
    public Intent pendingIntent;
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity starts; results other than RESULT_OK are dropped.
     */
    public final ActivityResultLauncher<Intent> signInLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    viewModel.handleGoogleSignIn(result.getData());
                }
            }
    );

    @Override
    public final void onEncryptedData(BiometricLoginData data) {
        try {
            // The IV comes from the argument, but the ciphertext is later read from the
            // biometricData field, so both must describe the same stored record.
            byte[] initializationVector = data.initializationVector;
            BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationError(int errorCode, CharSequence errString) {}

                @Override
                public void onAuthenticationFailed() {}

                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    try {
                        LoginActivity activity = LoginActivity.this;
                        byte[] ciphertext = activity.biometricData.ciphertext;
                        // This is the cipher passed in the CryptoObject below, unlocked by the
                        // biometric check; doFinal also checks the GCM tag and throws if the data
                        // or the IV does not match.
                        Cipher cipher = result.getCryptoObject().getCipher();
                        Objects.requireNonNull(cipher);
                        byte[] plaintext = cipher.doFinal(ciphertext);
                        String json = new String(plaintext, Charset.forName("UTF-8"));
                        UserSession.saveUserData(activity, new Gson().fromJson(json, UserData.class));
                        activity.navigateAfterLogin();
                    } catch (Exception e) {
                        // Decryption or parsing failures leave as unchecked exceptions, so no user
                        // data is saved and no navigation happens.
                        throw sneakyThrow(e);
                    }
                }
            };
            // When biometrics are unavailable the method returns without prompting or reporting
            // anything.
            if (BiometricHelper.canAuthenticate(this)) {
                String keyName = getString(R.string.secret_key_name);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, CryptoHelper.getSecretKey(keyName),
                        new GCMParameterSpec(128, initializationVector));
                Executor executor = ContextCompat.getMainExecutor(this);
                new BiometricPrompt(this, executor, callback)
                        .authenticate(BiometricHelper.createPromptInfo(this), new BiometricPrompt.CryptoObject(cipher));
            }
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public final BasePresenter getPresenter() {
        return viewModel;
    }

    @Override
    public final void loginWithFacebook(FacebookLoginListener callback) {
        LoginManager.getInstance().retrieveLoginStatus(this, callback);
    }

    @Override
    public final void bindData() {
        // Handle pending intent and tab index from intent
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey(Intent.EXTRA_INTENT)) {
                // A rejected or missing intent leaves pendingIntent null, so navigation falls back
                // to the tab or default route.
                pendingIntent = ownPackageIntent((Intent) extras.get(Intent.EXTRA_INTENT));
            }
            if (extras.containsKey("tab_index")) {
                tabIndex = extras.getInt("tab_index", -1);
            }
        }

        super.bindData();
        viewModel.setView(this);
        biometricData = cryptoHelper.loadBiometricData(this);

        // Check if biometric is available
        LoginViewModel model = viewModel;
        BiometricManager biometricManager = BiometricManager.from(this);
        boolean canAuthenticate;
        // From API 30, strong biometrics combined with the device credential are accepted; earlier
        // versions do not support that combination, so only weak biometrics are checked there.
        if (Build.VERSION.SDK_INT >= 30) {
            int status = biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_STRONG | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
            // -2 and 15 are status codes still accepted as usable
            canAuthenticate = status == -2 || status == 15 || status == BiometricManager.BIOMETRIC_SUCCESS;
        } else {
            canAuthenticate = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
                    == BiometricManager.BIOMETRIC_SUCCESS;
        }
        // Passes the loaded data to the view model; it may be null.
        model.biometricCipher = biometricData;
        ObservableBoolean available = model.canBiometric;
        available.set(canAuthenticate);
        // set does nothing when the value is unchanged, so notifyChange makes bound views refresh
        // anyway.
        available.notifyChange();
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.login);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void onLoginFailed() {
    }

    /**
     * Checks in a fixed order: first the saved intent, then a requested tab, then the default
     * route.
     */
    public final void navigateAfterLogin() {
        if (pendingIntent != null) {
            startActivity(pendingIntent);
        } else if (tabIndex != -1) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            mainIntent.putExtra("tab_index", tabIndex);
            startActivity(mainIntent);
        } else {
            w0_2.l0(this);
        }
        // Runs in every branch, so the login screen is removed from the back stack.
        finish();
    }

    @Override
    public final void onLoginSuccess(UserData data) {
        UserSession.saveUserData(this, data);

        // Offer biometric login setup when none is stored yet
        if (BiometricHelper.canAuthenticate(this) && biometricData == null) {
            Gson gson = new Gson();
            String jsonStr = gson.toJson(data);
            BiometricHelper.authenticate(this, new BiometricAuthCallback(this, jsonStr));
        } else {
            // Navigate based on pending intent or tab index
            navigateAfterLogin();
        }
    }

    @Override
    public final void loginWithGoogle(GoogleSignInClient googleSignInClient) {
        signInLauncher.launch(googleSignInClient.getSignInIntent());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fallback for results not delivered through signInLauncher; only RESULT_OK results are
        // forwarded.
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            if (requestCode == 1123) {
                viewModel.handleGoogleSignIn(data);
            } else if (requestCode == CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) {
                // Facebook login results are handed to the view model's callback manager so its
                // registered listener receives them.
                viewModel.callbackManager.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void openRegister(UserData data) {
        Intent registerIntent = new Intent(this, RegisterActivity.class);
        if (data != null) {
            // The extra is added only when data is present, so the register screen has to handle
            // its absence.
            registerIntent.putExtra("user_data", data);
        }
        startActivity(registerIntent);
    }

    @Override
    public final void showFacebookLogin() {
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile, email"));
    }

    @Override
    public final void openForgotPassword() {
        startActivity(new Intent(this, ForgetPasswordActivity.class));
    }

    // Keeps an intent only when it resolves to an activity of this app, without URI grants
    private Intent ownPackageIntent(Intent intent) {
        // A missing intent is allowed and simply yields no pending intent.
        if (intent == null) {
            return null;
        }
        ComponentName target = intent.resolveActivity(getPackageManager());
        // Rejects intents that do not resolve, or that resolve to another package, so only this
        // app's own screens can be started after login.
        if (target == null || !getPackageName().equals(target.getPackageName())) {
            return null;
        }
        // Pinning the resolved component keeps startActivity from resolving the intent again to a
        // different target.
        intent.setComponent(target);
        // Removing the grant flags means that starting the intent cannot pass URI read or write
        // access along.
        intent.removeFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        return intent;
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception is thrown unchanged; the return
        // type lets callers write throw sneakyThrow(e) and still satisfy flow analysis.
        throw (T) thrown;
    }
}
