/*
 * Request of kind 1 that waits for a reply and completes with the reply's nested data bundle.
 */
package ipc;

import android.os.Bundle;

public final class BundleRequest extends Request2<Bundle> {
    public BundleRequest(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override // ipc.Request2
    public final boolean isOneWay() {
        return false;
    }

    @Override // ipc.Request2
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A reply without a data bundle still succeeds, with an empty bundle rather than null.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        finish(bundle2);
    }
}
