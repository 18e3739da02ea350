/*
 * Stand-in for Play services' task implementation (tasks.TaskImpl): a TaskResult that also keeps
 * a queue of completion listeners, run once the task has finished (flushIfComplete).
 */
package tasks;

import java.util.ArrayDeque;
import java.util.Queue;

public class TaskImpl extends TaskResult {
    public final Queue<CompletionListenerEntry> listenerQueue = new ArrayDeque<>();

    @Override
    protected void onComplete() {
        flushIfComplete();
    }

    public synchronized void flushIfComplete() {
        if (!complete) {
            return;
        }
        CompletionListenerEntry entry;
        while ((entry = listenerQueue.poll()) != null) {
            entry.run(this);
        }
    }
}
