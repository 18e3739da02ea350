/*
 * Stand-in for Play services' messenger IPC request base (ipc.Request2), which ipc.BundleRequest and
 * ipc.OneWayRequest extend: a request id, a kind and its data bundle; the reply is handed to
 * handleResponse, and the request ends once through finish (a result) or fail (an error), both kept
 * in its task. Play services is not served.
 */
package ipc;

import android.os.Bundle;

import tasks.TaskImpl;

public abstract class Request2<T> {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final TaskImpl task = new TaskImpl();

    public Request2(int requestId, int what, Bundle data) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
    }

    public abstract boolean isOneWay();

    public abstract void handleResponse(Bundle bundle);

    public void finish(T result) {
        task.setResult(result);
    }

    public void fail(ConnectionException error) {
        synchronized (task) {
            task.exception = error;
            task.setResult(null);
        }
    }
}
