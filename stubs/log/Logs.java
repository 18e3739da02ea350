/*
 * Stand-in for the logging facade the app calls as log.Logs.logger.info(tag, message): writes to
 * android.util.Log.
 */
package log;

import android.util.Log;

public final class Logs {
    public static final Logs logger = new Logs();

    public void info(String tag, String message) {
        Log.i(tag, message);
    }
}
