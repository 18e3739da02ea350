/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.d1_2) that
 * analytics.bridge.AnalyticsBridge builds: sets the user id (kind 1) or the default event parameters (kind 0). Play services is not served, so there is no
 * measurement service to ask.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class d1_2 implements Runnable {
    public final Object[] args;

    public d1_2(z1_2 service, Object value, int kind) {
        this.args = new Object[]{service, value, kind};
    }

    @Override
    public void run() {
    }
}
