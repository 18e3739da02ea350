/*
 * Stand-in for the scrambled name of androidx.biometric's BiometricManager (p_2, built from a
 * c_2 injector holding the context): a = canAuthenticate; hands on to the real BiometricManager.
 */
package androidx.biometric;

import android.content.Context;

public final class p_2 {
    public final BiometricManager manager;

    public p_2(c_2 injector) {
        this.manager = BiometricManager.from(injector.context);
    }

    public final int a(int authenticators) {
        return manager.canAuthenticate(authenticators);
    }

    public static final class c_2 {
        public final Context context;

        public c_2(Context context) {
            this.context = context;
        }
    }
}
