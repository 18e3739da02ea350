package dev.selmeza.oto.englizya.ui.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.hardware.biometrics.BiometricManager;
import android.view.View;

import app.auth.BiometricLoginData;
import app.auth.CryptoHelper;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;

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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyStoreException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * Fingerprint login on a phone with a fingerprint reader. The prompt's cipher key lives in the
 * Android key store, which Robolectric does not have: the login runs up to the key store.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometricLoginTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Before
    public void setUp() {
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
    }

    @Test
    public void fingerprintLoginRunsUpToTheKeyStore() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View fingerprint = activity.findViewById(R.id.biometricBtn);
        assertEquals(View.VISIBLE, fingerprint.getVisibility());

        // nothing saved yet: the user is asked to log in with the password once
        fingerprint.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.login_legacy_first_biometric_message), ShadowToast.getTextOfLatestToast());

        // saved credentials: the screen unlocks its decryption key for the fingerprint prompt
        new CryptoHelper().saveCiphertext(new BiometricLoginData(new byte[32], new byte[12]), activity);
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = activity.findViewById(R.id.biometricBtn);
        KeyStoreException stop = assertThrows(KeyStoreException.class, button::performClick);
        System.out.println("fingerprint login stops at: " + stop);
        assertTrue(stop.getMessage().contains("AndroidKeyStore"));
    }

    @Test
    public void savedCredentialsDecryptBackToTheUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String json = "{\"email\":\"mona@mail.example\",\"access_token\":\"t0k3n\"}";
        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(256);
        SecretKey key = generator.generateKey();

        // enrolment: the prompt's unlocked cipher encrypts the user, the screen keeps it
        Cipher encrypt = Cipher.getInstance("AES/GCM/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, key);
        BiometricLoginData saved = activity.cryptoHelper.encryptData(json, encrypt);
        assertFalse(new String(saved.ciphertext, StandardCharsets.ISO_8859_1).contains("mona"));
        activity.cryptoHelper.saveCiphertext(saved, activity);

        // next login: what is read back decrypts, with its IV, to the same user
        BiometricLoginData loaded = activity.cryptoHelper.loadBiometricData(activity);
        assertArrayEquals(saved.ciphertext, loaded.ciphertext);
        Cipher decrypt = Cipher.getInstance("AES/GCM/NoPadding");
        decrypt.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, loaded.initializationVector));
        assertEquals(json, new String(decrypt.doFinal(loaded.ciphertext), StandardCharsets.UTF_8));

        // a changed byte is refused rather than read as someone else
        loaded.ciphertext[0] ^= 1;
        decrypt.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, loaded.initializationVector));
        assertThrows(javax.crypto.AEADBadTagException.class, () -> decrypt.doFinal(loaded.ciphertext));
    }
}
