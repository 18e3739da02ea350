/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.l1_2) that
 * analytics.bridge.AnalyticsBridge builds: asks for the GMP app id. Play services is not served, so there is no
 * measurement service to ask, and its receiver gets no answer.
 */
package com.google.android.gms.internal.measurement;

/** The same unanswered task as k1_2. */
public class l1_2 extends k1_2 {
    public l1_2(z1_2 service, p0_2 receiver) {
        super(service, receiver);
    }
}
