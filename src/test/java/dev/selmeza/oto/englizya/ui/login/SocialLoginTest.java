/*
 * Checks the social sign-in paths with fingerprint support off. The Google test clicks the Google
 * row, runs the started sign-in activity from its intent and hands its cancelled result back to
 * the login screen. The Facebook test clicks its row and reads the toast. Both must leave the
 * login screen open, with no new activity and no stored user. A third test skips the sign-in
 * services and passes an account the server does not know straight to the view model's saveUser,
 * so the register screen must open with that account.
 */
package dev.selmeza.oto.englizya.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import backend.LoopbackBackend;
import com.google.android.gms.auth.api.signin.SignInCancelledActivity;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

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

/** Google and Facebook login: the sign-in services are stand-ins whose user always cancels. */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        // Each test builds its login screen after this runs, so the screen sees a device without
        // fingerprint support.
        biometrics.setCanAuthenticate(false);
    }

    @Test
    public void cancelledGoogleSignInLeavesTheUserOnTheLoginScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.loginByGoogleLayout).performClick();
        Intent signIn = Shadows.shadowOf(activity).getNextStartedActivity();
        // The started intent targets SignInCancelledActivity, which the test then runs to obtain
        // its result.
        assertEquals(SignInCancelledActivity.class.getName(), signIn.getComponent().getClassName());

        // the Google sign-in screen answers, and its answer goes back to the login screen
        Activity google = Robolectric.buildActivity(SignInCancelledActivity.class, signIn).setup().get();
        assertEquals(Activity.RESULT_CANCELED, Shadows.shadowOf(google).getResultCode());
        // Robolectric matches this intent to the request code the login screen used when it
        // started the sign-in, then delivers the result as onActivityResult.
        Shadows.shadowOf(activity).receiveResult(signIn, Shadows.shadowOf(google).getResultCode(),
                Shadows.shadowOf(google).getResultIntent());
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
        // Null means the cancelled result led to no further screen.
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        // No stored session shows that the cancelled sign-in logged no one in.
        assertNull(UserSession.loadUserData(activity));
    }

    @Test
    public void cancelledFacebookLoginSaysSoAndStays() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        activity.findViewById(R.id.loginByFacebookLayout).performClick();
        // Draining the looper shows the toast posted when the login is reported cancelled.
        ShadowLooper.idleMainLooper();

        System.out.println("facebook login shows: " + ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.login_cancelled), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
        assertNull(UserSession.loadUserData(activity));
    }

    @Test
    public void anAccountTheServerDoesNotKnowIsSentToRegister() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        UserData google = new UserData();
        google.setName("Sara Nabil");
        google.setEmail("sara@mail.example");
        google.setAccessToken("google-id-token");
        google.setLoginType("google");

        // saveUser is called directly with the data a successful sign-in would hand over,
        // including the login type that is checked on the intent.
        activity.viewModel.saveUser(google);
        Intent next = null;
        // Polls up to 100 times, 50 ms apart, for about five seconds while the server's answer
        // leads to the next screen.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        // The account travels as the serializable user_data extra, so the register screen receives
        // the e-mail and login type unchanged.
        UserData toRegister = (UserData) next.getSerializableExtra("user_data");
        assertEquals("sara@mail.example", toRegister.getEmail());
        assertEquals("google", toRegister.getLoginType());
    }
}
