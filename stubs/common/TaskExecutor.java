/*
 * Stand-in for the crash-report library's shared single-thread executor (common.TaskExecutor), made
 * with its thread count; nothing in the app submits to it. Firebase Crashlytics is not served.
 */
package common;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor implements Executor {
    private final ExecutorService service;

    public TaskExecutor(int threads) {
        this.service = Executors.newFixedThreadPool(Math.max(1, threads));
    }

    @Override
    public void execute(Runnable command) {
        service.execute(command);
    }
}
