/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.f1_2) that
 * analytics.bridge.AnalyticsBridge builds: asks for conditional user properties. Play services is not served, so there is no
 * measurement service to ask, and its receiver gets no answer.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class f1_2 implements Runnable {
    public final Object[] args;
    public final p0_2 receiver;

    public f1_2(z1_2 service, String origin, String name, p0_2 receiver) {
        this.args = new Object[]{service, origin, name, receiver};
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver != null) {
            receiver.c(null);
        }
    }
}
