/*
 * Stand-in for the scrambled measurement service client (com.google.android.gms.internal.measurement.z1_2)
 * that analytics.bridge.AnalyticsBridge hands its tasks to: b(task) runs each task in turn on one
 * background thread; f counts generated ids. Play services is not served, so no task reaches a
 * measurement service.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class z1_2 {
    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "measurement");
        thread.setDaemon(true);
        return thread;
    });
    public long f;

    public final void b(Runnable task) {
        executor.execute(task);
    }
}
