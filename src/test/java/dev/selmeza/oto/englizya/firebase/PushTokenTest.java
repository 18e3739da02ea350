package dev.selmeza.oto.englizya.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.widget.EditText;

import backend.BackendServer;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

import org.junit.After;
import org.junit.Before;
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
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
    }

    @Test
    public void tokenIsKeptAndSentWithLoginAndRegister() throws Exception {
        ShadowLooper.idleMainLooper();
        String token = RuntimeEnvironment.getApplication().getSharedPreferences("general_pref", Context.MODE_PRIVATE).getString("fcm_token", "");
        System.out.println("push token kept: " + token);
        assertFalse(token.isEmpty());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.emailEt)).setText("mona@mail.example");
        ((EditText) login.findViewById(R.id.passwordEt)).setText("secret123");
        login.findViewById(R.id.loginBtn).performClick();
        BackendServer.User mona = server.user("mona@mail.example");
        waitFor(() -> token.equals(mona.fcmToken));
        assertEquals(token, mona.fcmToken);

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        ((EditText) register.findViewById(R.id.inputThird)).setText("Nour Hassan");
        ((EditText) register.findViewById(R.id.inputSecond)).setText("nour@mail.example");
        ((EditText) register.findViewById(R.id.inputFifth)).setText("+201000000003");
        ((EditText) register.findViewById(R.id.inputFourth)).setText("nour12345");
        ((EditText) register.findViewById(R.id.inputSixth)).setText("nour12345");
        register.findViewById(R.id.radioFirst).performClick();
        register.findViewById(R.id.submitButton).performClick();
        waitFor(() -> server.user("nour@mail.example") != null);
        System.out.println("backend holds: login " + mona.fcmToken + ", register " + server.user("nour@mail.example").fcmToken);
        assertEquals(token, server.user("nour@mail.example").fcmToken);
    }
}
