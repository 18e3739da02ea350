/*
 * Follows the forgot-password link from a fresh login screen and builds the reset screen from the
 * intent the link started. It then submits three e-mails. An empty field must set an error on the
 * field. An unknown address must show the server's message and record no reset. A known address
 * must show the success text and record exactly one reset for that address, after which the screen
 * finishes within three seconds.
 */
package dev.selmeza.oto.englizya.ui.forget_password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** From the login screen's "forgot password" link the user asks for a reset e-mail and sees the answer. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    private static String submit(ForgetPasswordActivity activity, String email) throws Exception {
        // Without this reset, a toast left over from the previous try would satisfy the wait below
        // and be returned as this submission's answer.
        ShadowToast.reset();
        ((EditText) activity.findViewById(R.id.emailField)).setText(email);
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        // The server's reply arrives off the main thread, so the toast is read only once one
        // exists.
        LoopbackBackend.waitFor(100, () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void resetRequestIsSentAndTheResultShown() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.forgotPasswordTv).performClick();
        Intent opened = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ForgetPasswordActivity.class.getName(), opened.getComponent().getClassName());
        // Building the screen from the intent the login screen started reproduces how the app
        // itself opens it.
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, opened).setup().get();

        ((EditText) activity.findViewById(R.id.emailField)).setText("");
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_signup_email), ((EditText) activity.findViewById(R.id.emailField)).getError().toString());

        String unknown = submit(activity, "nobody@mail.example");
        System.out.println("unknown e-mail shows: " + unknown);
        assertEquals("We can't find a user with that e-mail address.", unknown);
        assertTrue(backend.server().passwordResets().isEmpty());

        String sent = submit(activity, "mona@mail.example");
        System.out.println("known e-mail shows: " + sent);
        assertEquals(activity.getString(R.string.reset_password_desc), sent);
        assertEquals(1, backend.server().passwordResets().size());
        assertEquals("mona@mail.example", backend.server().passwordResets().get(0));

        // Advances the main looper's clock by three seconds so work the screen scheduled after the
        // successful request can run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(activity.isFinishing());
    }
}
