/* Stand-in for the scrambled background runner the app uses: runs the task on AsyncTask's serial executor. */
package tasks;

import android.os.AsyncTask;

public final class TaskRunner {
    public static void execute(Runnable task) {
        AsyncTask.execute(task);
    }
}
