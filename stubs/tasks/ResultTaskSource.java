/*
 * Stand-in for Play services' TaskCompletionSource (tasks.ResultTaskSource): completes its task once,
 * with a result or an exception. Play services is not served.
 */
package tasks;

public class ResultTaskSource<T> {
    public final ResultTask task = new ResultTask();

    public void setResult(T value) {
        task.setResult(value);
    }

    public void setException(Exception error) {
        synchronized (task) {
            task.exception = error;
            task.setResult(null);
        }
    }
}
