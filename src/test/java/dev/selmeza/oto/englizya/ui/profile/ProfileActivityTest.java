/*
 * Opens ProfileActivity for a logged-in user and checks that it shows the server's current profile
 * rather than the copy it was given, then validates and saves an edited name. logIn calls
 * mob/agent/login directly and maps the response's data object to UserData. That user goes into
 * the intent and into UserSession before the activity is set up. setUp turns biometric
 * authentication off on the shadowed BiometricManager before each test. Asserts then compare the
 * activity's fields, the stored session and the server's user record.
 */
package dev.selmeza.oto.englizya.ui.profile;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.annotations.NameAliasStrategy;
import backend.LoopbackBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "Personal data" from the account tab: the profile is reloaded from the backend, and edits are saved there. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() {
        // Shadow.extract reaches the Robolectric shadow of the system BiometricManager;
        // setCanAuthenticate(false) makes it report that authentication is not possible.
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
    }

    private UserData logIn(String email, String password) throws Exception {
        Request request = new Request.Builder().url(backend.server().baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        // Read synchronously on the test thread; getAsJsonObject gives null if the body has no
        // data object, so the mapping below depends on it.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        return NameAliasStrategy.create().fromJson(data, UserData.class);
    }

    /**
     * Looks up the EditText once, then waits through the LoopbackBackend.waitFor overload that
     * takes 100 until its text equals text exactly.
     */
    private static void waitFor(ProfileActivity activity, int field, String text) throws Exception {
        EditText view = activity.findViewById(field);
        LoopbackBackend.waitFor(100, () -> text.equals(view.getText().toString()));
    }

    @Test
    public void profileIsReloadedAndEditsAreSavedAtTheServer() throws Exception {
        UserData user = logIn("mona@mail.example", "secret123");
        // changed from another phone since this one logged in
        backend.server().user("mona@mail.example").phone = "01000000009";
        user.setEditMode(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("user_data", user);
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, intent);
        // Stored before setup() so a session exists when the activity is created; controller.get()
        // supplies the Context.
        UserSession.saveUserData(controller.get(), user);
        ProfileActivity activity = controller.setup().get();

        // ids are the layout's: the "emailInput" box holds the name and "lastNameInput" the e-mail
        waitFor(activity, R.id.phoneInput, "01000000009");
        System.out.println("profile shows: " + ((EditText) activity.findViewById(R.id.emailInput)).getText()
                + " / " + ((EditText) activity.findViewById(R.id.phoneInput)).getText());
        assertEquals("01000000009", ((EditText) activity.findViewById(R.id.phoneInput)).getText().toString());
        assertEquals("mona@mail.example", ((EditText) activity.findViewById(R.id.lastNameInput)).getText().toString());
        // The reload also writes the new phone into the stored session.
        assertEquals("01000000009", UserSession.loadUserData(activity).getPhoneNo());

        ((EditText) activity.findViewById(R.id.emailInput)).setText("");
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_signup_name), ((EditText) activity.findViewById(R.id.emailInput)).getError().toString());

        ((EditText) activity.findViewById(R.id.emailInput)).setText("Mona Adel Said");
        activity.findViewById(R.id.submitButton).performClick();
        ShadowLooper.idleMainLooper();
        // A valid name brings up a confirmation dialog, and the update is sent after its positive
        // button is clicked.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for any toast, since the answer to the save arrives asynchronously.
        LoopbackBackend.waitFor(100, () -> ShadowToast.getTextOfLatestToast() != null);
        System.out.println("saving shows: " + ShadowToast.getTextOfLatestToast());
        assertEquals(activity.getString(R.string.your_data_updated), ShadowToast.getTextOfLatestToast());
        assertEquals("Mona Adel Said", backend.server().user("mona@mail.example").name);
        // The phone that was saved is the reloaded one, not the number the intent's user carried.
        assertEquals("01000000009", backend.server().user("mona@mail.example").phone);
        // no birth date was picked: the stored one stays
        assertEquals("1992-04-11", backend.server().user("mona@mail.example").dob);
        // The stored session takes the new name as well.
        assertEquals("Mona Adel Said", UserSession.loadUserData(activity).getName());
    }
}
