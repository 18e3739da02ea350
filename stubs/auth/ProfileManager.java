/*
 * Stand-in for the Facebook SDK's ProfileManager under the name auth.ProfileManager: its
 * Companion hands out the same shared instance as z5.h0_2.
 */
package auth;

public final class ProfileManager {
    public static final z5.h0_2.Companion Companion = z5.h0_2.d;

    private ProfileManager() {
    }
}
