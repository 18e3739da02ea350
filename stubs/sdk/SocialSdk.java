/*
 * Stand-in for the Facebook SDK's entry (FacebookSdk) under the name the app uses: initialize
 * keeps the application context and marks the SDK ready; applicationId is the app id the app sets.
 */
package sdk;

import android.content.Context;

public final class SocialSdk {
    public static String applicationId;
    public static Context context;
    private static boolean initialized;

    private SocialSdk() {
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void initialize(Context appContext) {
        context = appContext.getApplicationContext();
        initialized = true;
    }
}
