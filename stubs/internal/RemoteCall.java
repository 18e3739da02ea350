/*
 * Stand-in for Play services' remote call description (internal.RemoteCall): its Builder holds the
 * action run against the client, which completes a task source. Play services is not served.
 */
package internal;

import tasks.ResultTaskSource;

public final class RemoteCall {
    private RemoteCall() {
    }

    public interface Action {
        void run(Object client, ResultTaskSource source);
    }

    public static final class Builder<A, R> {
        public Action action;
    }
}
