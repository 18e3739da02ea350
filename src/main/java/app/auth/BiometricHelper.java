/*
 * Handles biometric unlock on Android. canAuthenticate checks whether the device can authenticate.
 * authenticate then initialises an AES/GCM cipher for encryption with a key from CryptoHelper and
 * shows a BiometricPrompt bound to that cipher. createPromptInfo supplies the prompt's texts from
 * string resources. The caller's BiometricPrompt.a callback receives the outcome, and on success
 * it gets back the same cipher inside the result.
 */
package app.auth;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.os.ExecutorCompat;

import dev.selmeza.oto.englizya.R;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import kotlin.jvm.internal.Intrinsics;

public final class BiometricHelper {

    /**
     * Reads the title, subtitle, description and cancel label from resources. It throws
     * IllegalArgumentException when the title or cancel label is empty, or when
     * androidx.biometric.c_2.b rejects the authenticator value 0.
     */
    public static BiometricPrompt.PromptInfo createPromptInfo(AppCompatActivity activity)
    {
        String title = activity.getString(R.string.app_name);
        String subtitle = activity.getString(R.string.prompt_info_subtitle);
        String description = activity.getString(R.string.prompt_info_description);
        String negativeButtonText = activity.getString(R.string.cancel);

        if (TextUtils.isEmpty(title)) {
            throw new IllegalArgumentException("Title must be set and non-empty.");
        }
        if (!androidx.biometric.c_2.b(0)) {
            throw new IllegalArgumentException("Authenticator combination is unsupported on API "
                    + Build.VERSION.SDK_INT + ": " + String.valueOf(0));
        }
        if (TextUtils.isEmpty(negativeButtonText)) {
            throw new IllegalArgumentException("Negative text must be set and non-empty.");
        }
        TextUtils.isEmpty(negativeButtonText);

        BiometricPrompt.PromptInfo infoBuilder = new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(subtitle).setDescription(description).setNegativeButtonText(negativeButtonText).setConfirmationRequired(false).build();

        return infoBuilder;
    }

    /**
     * How the result is reached depends on the API level. From 30 upward, any of three result
     * codes from canAuthenticate(32783) counts as usable. Below 30, only a zero result from
     * canAuthenticate(255) does.
     */
    public static boolean canAuthenticate(Context con) {
        Intrinsics.checkNotNullParameter(con, "con");
        BiometricManager biometricManager = BiometricManager.from(con);
        boolean canAuthenticate;
        if (Build.VERSION.SDK_INT >= 30) {
            // strong biometrics or device credential
            int auth = biometricManager.canAuthenticate(32783);
            // unsupported, security update required or success
            canAuthenticate =
                    (auth == -2)
                            || (auth == 15)
                            || (auth == 0);
        } else {
            // weak biometrics must report success
            canAuthenticate = biometricManager.canAuthenticate(255) == 0;
        }
        return canAuthenticate;
    }

    /**
     * Does nothing when canAuthenticate is false, so the callback is never called in that case.
     * The cipher is initialised before the prompt opens because it is handed to the prompt as its
     * crypto object, and the callback reads it from the result.
     */
    public static void authenticate(AppCompatActivity activity, BiometricPrompt.AuthenticationCallback callback) {
        try {
            Intrinsics.checkNotNullParameter(activity, "context");
            if(canAuthenticate(activity)) {
                String secretKeyName = activity.getString(R.string.secret_key_name);
                Intrinsics.checkNotNullExpressionValue(secretKeyName, "context.getString(R.string.secret_key_name)");
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                Intrinsics.checkNotNullExpressionValue(cipher, "getInstance(transformation)");
                // CryptoHelper.getSecretKey supplies the key stored under the name taken from
                // resources. If the key is missing or unusable, the thrown exception travels
                // through the catch below.
                cipher.init(Cipher.ENCRYPT_MODE, CryptoHelper.getSecretKey(secretKeyName));
                Object lock = u1.a.a_4;
                // From API 28 the activity's main executor is used, and below that a Handler on
                // the main looper. Either way the prompt callbacks run on the main thread.
                Executor executor =
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                                ? u1.a.e_2.a(activity)
                                : ExecutorCompat.create(new Handler(activity.getMainLooper()));
                Intrinsics.checkNotNullExpressionValue(executor, "getMainExecutor(activity)");
                final BiometricPrompt prompt = new BiometricPrompt(activity, executor, callback);
                prompt.authenticate(createPromptInfo(activity), new BiometricPrompt.CryptoObject(cipher));
            }
        } catch (Throwable thrown) {
            // Every failure, including checked key and cipher exceptions, reaches the caller
            // unchanged, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw rethrow(...) to satisfy flow
        // analysis.
        throw (T) thrown;
    }

}
