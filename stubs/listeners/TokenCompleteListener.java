/*
 * Stand-in for Firebase Messaging's token-refresh completion listener
 * (listeners.TokenCompleteListener): logs the refreshed token.
 */
package listeners;

import android.util.Log;

import tasks.TaskResult;
import tokens.TokenResult;

public final class TokenCompleteListener {
    public void onComplete(TaskResult task) {
        if (task.result instanceof TokenResult) {
            Log.d("FirebaseMessaging", "Token refreshed: " + ((TokenResult) task.result).getToken());
        } else if (task.exception != null) {
            Log.w("FirebaseMessaging", "Token refresh failed", task.exception);
        }
    }
}
