/*
 * Stand-in for the scrambled name of androidx.biometric's AuthenticatorUtils (c_2): b = whether
 * an authenticator combination is supported; hands on to the real library.
 */
package androidx.biometric;

public final class c_2 {
    private c_2() {
    }

    public static boolean b(int authenticators) {
        return AuthenticatorUtils.isSupportedCombination(authenticators);
    }
}
