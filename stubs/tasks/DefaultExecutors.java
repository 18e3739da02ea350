/*
 * Stand-in for Play services' default task executors (tasks.DefaultExecutors): DEFAULT runs
 * each listener on the main thread.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

public final class DefaultExecutors {
    public static final CallbackExecutor DEFAULT = new CallbackExecutor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private DefaultExecutors() {
    }
}
