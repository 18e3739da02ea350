/*
 * Stand-in for Firebase Installations (not served): getToken answers with this device's push
 * token from the token provider.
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
