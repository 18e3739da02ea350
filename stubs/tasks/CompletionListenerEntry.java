/*
 * Stand-in for Play services' queued completion listener (tasks.CompletionListenerEntry): runs
 * its listener with the finished task on its executor.
 */
package tasks;

import listeners.TokenCompleteListener;

public final class CompletionListenerEntry {
    public final CallbackExecutor executor;
    public final TokenCompleteListener listener;

    public CompletionListenerEntry(CallbackExecutor executor, TokenCompleteListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public void run(final TaskResult task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
