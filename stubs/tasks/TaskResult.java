/*
 * Stand-in for Play services' Task (tasks.TaskResult): a result that arrives once; success
 * listeners added before or after it arrives are told it on their executor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class TaskResult {
    private final List<Object[]> successListeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void setResult(Object value) {
        result = value;
        complete = true;
        for (Object[] entry : successListeners) {
            post((Executor) entry[0], (SuccessListener) entry[1]);
        }
        successListeners.clear();
        onComplete();
    }

    /** Hook for subclasses that keep other listeners. */
    protected void onComplete() {
    }

    public synchronized TaskResult addOnSuccessListener(Executor executor, SuccessListener listener) {
        if (complete) {
            post(executor, listener);
        } else {
            successListeners.add(new Object[]{executor, listener});
        }
        return this;
    }

    private void post(Executor executor, SuccessListener listener) {
        if (exception == null) {
            final Object value = result;
            executor.execute(() -> listener.onSuccess(value));
        }
    }
}
