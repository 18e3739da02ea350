/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.l1_2) that
 * analytics.bridge.AnalyticsBridge builds: asks for the GMP app id. Play services is not served, so there is no
 * measurement service to ask, and its receiver gets no answer.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class l1_2 implements Runnable {
    public final Object[] args;
    public final p0_2 receiver;

    public l1_2(z1_2 service, p0_2 receiver) {
        this.args = new Object[]{service, receiver};
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (receiver != null) {
            receiver.c(null);
        }
    }
}
