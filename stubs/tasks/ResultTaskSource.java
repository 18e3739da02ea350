/*
 * Stand-in for Play services' TaskCompletionSource (tasks.ResultTaskSource): completes its task once,
 * with a result or an exception. The served play-services-tasks has it neither under this scrambled
 * name nor with the task field that app.telemetry reads.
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
