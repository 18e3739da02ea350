/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.s1_2) that
 * analytics.bridge.AnalyticsBridge builds: sets a user property. Play services is not served, so there is no
 * measurement service to ask.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class s1_2 implements Runnable {
    public final Object[] args;

    public s1_2(z1_2 service, String origin, String name, Bundle bundle, boolean set) {
        this.args = new Object[]{service, origin, name, bundle, set};
    }

    @Override
    public void run() {
    }
}
