/*
 * Walks from the register link of LoginActivity into RegisterActivity and through local
 * validation, a server rejection and a successful sign-up. Field errors are read right after
 * submit by idling the main looper. Answers from the server are read from toasts through submit,
 * which clears the previous toast first. A success leaves a new user record at the loopback server
 * and a stored session with an access token. MainActivity is then started once the looper clock
 * has moved on three seconds.
 */
package dev.selmeza.oto.englizya.ui.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import backend.BackendServer;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** From the login screen the user opens "register", fills the form and is registered and logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    private static void type(RegisterActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String submit(RegisterActivity activity) throws Exception {
        // Reset first so a toast left by an earlier submit cannot satisfy the wait below.
        ShadowToast.reset();
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        // Waits for the toast that carries the form's answer, whose text is returned to the
        // caller.
        LoopbackBackend.waitFor(100, () -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registeringKeepsTheNewUserAndOpensTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.registerTv).performClick();
        // The intent from registerTv is reused to build RegisterActivity, so it gets the same
        // extras the login screen put in.
        Intent opened = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), opened.getComponent().getClassName());
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, opened).setup().get();

        // An empty form stops at the name check: inputThird, the name box, gets error_signup_name.
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_signup_name), ((EditText) activity.findViewById(R.id.inputThird)).getError().toString());

        // Field ids by the values typed: inputThird name, inputSecond e-mail, inputFifth phone,
        // inputFourth password and inputSixth its repeat, which here differs by one digit.
        type(activity, R.id.inputThird, "Nour Hassan");
        type(activity, R.id.inputSecond, "mona@mail.example");
        type(activity, R.id.inputFifth, "+201000000003");
        type(activity, R.id.inputFourth, "nour12345");
        type(activity, R.id.inputSixth, "nour12346");
        // radioFirst is the choice the server stores as "female", as asserted after sign-up.
        activity.findViewById(R.id.radioFirst).performClick();
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        // The mismatching passwords are caught locally and reported on inputSixth.
        assertEquals(activity.getString(R.string.error_signup_password_match), ((EditText) activity.findViewById(R.id.inputSixth)).getError().toString());

        type(activity, R.id.inputSixth, "nour12345");
        // The e-mail already exists at the loopback server, whose message comes back as the toast
        // text.
        String taken = submit(activity);
        System.out.println("taken e-mail shows: " + taken);
        assertEquals("The email has already been taken.", taken);

        // Only the e-mail changes; the other fields keep their valid values.
        type(activity, R.id.inputSecond, "nour@mail.example");
        String done = submit(activity);
        System.out.println("new account shows: " + done);
        assertEquals(activity.getString(R.string.register_success), done);
        BackendServer.User created = backend.server().user("nour@mail.example");
        assertNotNull(created);
        assertEquals("Nour Hassan", created.name);
        assertEquals("female", created.gender);

        // Moves the main looper's clock on three seconds; MainActivity is expected to be started
        // only after that.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        System.out.println("after register: " + next.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserData kept = UserSession.loadUserData(activity);
        assertEquals("nour@mail.example", kept.getEmail());
        assertNotNull(kept.getAccessToken());
    }
}
