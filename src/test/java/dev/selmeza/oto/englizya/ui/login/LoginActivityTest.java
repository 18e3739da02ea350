/*
 * Exercises e-mail login with fingerprint support switched off. submit fills both fields, clicks
 * login and drains the main looper. An empty e-mail or an empty password is rejected as a field
 * error. A wrong password shows the server's message as a toast. The right password must start the
 * main screen, store the user with an access token and finish the login screen. It must also leave
 * the password out of every request line the server logged.
 */
package dev.selmeza.oto.englizya.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.Button;
import android.widget.EditText;

import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The user logs in with e-mail and password; the session is kept and the app goes on to the main screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() {
        // A phone without fingerprint hardware: no biometric enrolment is offered after the login.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
    }

    private static void submit(LoginActivity activity, String email, String password) {
        ((EditText) activity.findViewById(R.id.emailEt)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEt)).setText(password);
        ((Button) activity.findViewById(R.id.loginBtn)).performClick();
        // Draining the looper makes field errors set by the click visible at once; replies from
        // the server still need the waits below.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void loginKeepsTheUserAndOpensTheMainScreen() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        submit(activity, "", "secret123");
        assertEquals(activity.getString(R.string.invalid_email), ((EditText) activity.findViewById(R.id.emailEt)).getError().toString());
        submit(activity, "mona@mail.example", "");
        assertEquals(activity.getString(R.string.error_empty_password), ((EditText) activity.findViewById(R.id.passwordEt)).getError().toString());

        submit(activity, "mona@mail.example", "wrongpass1");
        // The wrong-password reply arrives asynchronously, so the toast is read only after one
        // exists.
        LoopbackBackend.waitFor(100, () -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("wrong password shows: " + ShadowToast.getTextOfLatestToast());
        // contains is used so the toast may hold more text around the server's message.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("These credentials do not match our records."));

        submit(activity, "mona@mail.example", "secret123");
        Intent next = null;
        // Up to 100 rounds of draining the looper and sleeping 50 ms give the login about five
        // seconds to start the next activity. The loop stops at the first intent it finds.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(next);
        System.out.println("after login: " + next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Reading the session back through UserSession checks what later screens will load, not
        // just what the login screen held in memory.
        UserData kept = UserSession.loadUserData(activity);
        assertEquals("mona@mail.example", kept.getEmail());
        assertNotNull(kept.getAccessToken());
        assertTrue(activity.isFinishing());
        // the password goes in the request's body, never in an address that logs keep
        for (String line : backend.server().requestLines()) assertFalse(line, line.contains("secret123"));
    }
}
