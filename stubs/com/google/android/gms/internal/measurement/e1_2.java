/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.e1_2) that
 * analytics.bridge.AnalyticsBridge builds: logs an event. Play services is not served, so there is no
 * measurement service to ask.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class e1_2 implements Runnable {
    public final Object[] args;

    public e1_2(z1_2 service, String origin, String name, Bundle bundle) {
        this.args = new Object[]{service, origin, name, bundle};
    }

    @Override
    public void run() {
    }
}
