/*
 * Stand-in for Play services' numbered remote call (calls.IndexedCall): which call (index) and its
 * argument. With no Play services to run it on, running it fails its task as unavailable.
 */
package calls;

import internal.RemoteCall;

import tasks.ResultTaskSource;

public class IndexedCall implements RemoteCall.Action {
    public final int index;
    public final Object argument;

    public IndexedCall(int index, Object argument) {
        this.index = index;
        this.argument = argument;
    }

    @Override
    public void run(Object client, ResultTaskSource source) {
        source.setException(new IllegalStateException("Google Play services is not available (call " + index + ")"));
    }
}
