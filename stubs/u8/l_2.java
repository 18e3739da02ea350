/*
 * Stand-in for the Google sign-in helper's logger holder (scrambled name u8.l_2).
 */
package u8;

public final class l_2 {
    public static final e9.a a = new e9.a("GoogleSignInCommon");

    private l_2() {
    }
}
