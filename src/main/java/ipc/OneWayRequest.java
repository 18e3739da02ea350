/*
 * Fire-and-forget request of kind 2 whose reply carries no data; success depends only on an ack
 * flag in the reply.
 */
package ipc;

import android.os.Bundle;

public final class OneWayRequest extends Request2<Void> {
    public OneWayRequest(int i, Bundle bundle) {
        super(i, 2, bundle);
    }

    @Override // ipc.Request2
    public final boolean isOneWay() {
        return true;
    }

    @Override // ipc.Request2
    public final void handleResponse(Bundle bundle) {
        // A missing ack key reads as false, so any reply without ack set to true fails the
        // request.
        if (bundle.getBoolean("ack", false)) {
            finish(null);
        } else {
            fail(new ConnectionException("Invalid response to one way request", null));
        }
    }
}
