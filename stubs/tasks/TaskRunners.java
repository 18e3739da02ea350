/*
 * Stand-in for Play services' TaskExecutors (tasks.TaskRunners): mainThread runs on the main thread.
 */
package tasks;

import java.util.concurrent.Executor;

public final class TaskRunners {
    public static final Executor mainThread = DefaultExecutors.DEFAULT;

    private TaskRunners() {
    }
}
