/*
 * Stand-in for Play services' queued call (internal.QueuedCall): a call, the manager's sign-in
 * counter when it was queued, and the client it came from. Play services is not served.
 */
package internal;

import api.ApiClient;

public class QueuedCall {
    public final CallWithResult call;
    public final int counter;
    public final ApiClient client;

    public QueuedCall(CallWithResult call, int counter, ApiClient client) {
        this.call = call;
        this.counter = counter;
        this.client = client;
    }
}
