/*
 * Stand-in for Firebase Installations under the scrambled name the app's code uses
 * (installations.Installations): getToken answers with this device's push token from the token
 * provider. The served firebase-installations would ask Firebase's installations server for it,
 * which can't be had.
 */
package installations;

import tasks.TaskResult;
import tokens.TokenProvider;

public final class Installations implements InstallationsApi {
    public static final Object lock = new Object();
    private final TokenProvider tokenProvider = new TokenProvider();

    public TaskResult getToken(boolean forceRefresh) {
        return tokenProvider.requestToken(forceRefresh);
    }
}
