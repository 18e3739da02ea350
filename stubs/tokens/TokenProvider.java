/*
 * Stand-in for Firebase's push-token provider (tokens.TokenProvider; the push server can't be
 * had). This device's token is made once, at random, and kept for the process; requestToken
 * answers with it, a forced refresh making a new one.
 */
package tokens;

import java.util.UUID;

import tasks.TaskImpl;

public final class TokenProvider implements TokenProviderApi {
    public static final Object lock = new Object();
    private static String token;

    public TaskImpl requestToken(boolean forceRefresh) {
        String value;
        synchronized (lock) {
            if (token == null || forceRefresh) {
                token = UUID.randomUUID().toString().replace("-", "");
            }
            value = token;
        }
        TaskImpl task = new TaskImpl();
        task.setResult(new TokenResult(value));
        return task;
    }
}
