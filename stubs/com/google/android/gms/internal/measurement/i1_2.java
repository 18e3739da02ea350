/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.i1_2) that
 * analytics.bridge.AnalyticsBridge builds: sets the screen name (kind 0, with a name) or asks for the
 * app instance id (kind 1, with a receiver). Play services is not served, so there is no measurement
 * service to ask, and a receiver gets no answer.
 */
package com.google.android.gms.internal.measurement;

public class i1_2 implements Runnable {
    public final Object[] args;

    public i1_2(z1_2 service, Object value, int kind) {
        this.args = new Object[]{service, value, kind};
    }

    @Override
    public void run() {
        if (args[1] instanceof p0_2) {
            ((p0_2) args[1]).c(null);
        }
    }
}
