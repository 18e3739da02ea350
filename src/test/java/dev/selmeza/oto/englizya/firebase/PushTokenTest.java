/*
 * Checks that the push token stored in the general_pref preferences at app start is the one the
 * login and register screens send to the loopback backend. The test first idles the main looper so
 * that start-up work has stored the token. It then logs in through LoginActivity and registers
 * through RegisterActivity by filling their fields and clicking. Each resulting backend user's
 * fcmToken is compared with the stored one.
 */
package dev.selmeza.oto.englizya.firebase;

import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import backend.BackendServer;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;

/** The app start keeps this device's push token in "fcm_token"; login and register send it to the backend. */
@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {
    /**
     * Runs a local backend for the test, and the test reads back the users it holds.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() {
        // Reports biometric authentication as unavailable before any screen is built.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
    }

    @Test
    public void tokenIsKeptAndSentWithLoginAndRegister() throws Exception {
        // Lets queued start-up work on the main looper run so the token is in preferences before
        // it is read; the empty default fails the check if nothing was stored.
        ShadowLooper.idleMainLooper();
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getString("fcm_token", "");
        System.out.println("push token kept: " + token);
        assertFalse(token.isEmpty());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEt)).setText("mona@mail.example");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("secret123");
        login.findViewById(R.id.loginBtn).performClick();
        BackendServer.User mona = backend.server().user("mona@mail.example");
        // The user record is fetched once before the wait, and the wait then polls that record's
        // fcmToken field, since it may not be set yet when performClick returns.
        waitFor(100, () -> token.equals(mona.fcmToken));
        assertEquals(token, mona.fcmToken);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.inputThird)).setText("Nour Hassan");
        ((EditText) register.findViewById(R.id.inputSecond)).setText("nour@mail.example");
        ((EditText) register.findViewById(R.id.inputFifth)).setText("+201000000003");
        ((EditText) register.findViewById(R.id.inputFourth)).setText("nour12345");
        ((EditText) register.findViewById(R.id.inputSixth)).setText("nour12345");
        register.findViewById(R.id.radioFirst).performClick();
        register.findViewById(R.id.submitButton).performClick();
        // Registering creates the user, so the wait is on the record existing, and its token is
        // checked afterwards.
        waitFor(100, () -> backend.server().user("nour@mail.example") != null);
        System.out.println("backend holds: login " + mona.fcmToken + ", register " + backend.server().user("nour@mail.example").fcmToken);
        assertEquals(token, backend.server().user("nour@mail.example").fcmToken);
    }
}
