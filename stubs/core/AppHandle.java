/*
 * Stand-in for FirebaseApp's default-instance handle (core.AppHandle); Firebase is not served.
 */
package core;

public final class AppHandle {
    private static final AppHandle DEFAULT = new AppHandle();

    public static AppHandle getDefault() {
        return DEFAULT;
    }
}
