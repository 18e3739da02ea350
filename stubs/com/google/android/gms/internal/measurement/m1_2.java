/*
 * Stand-in for a scrambled measurement task (com.google.android.gms.internal.measurement.m1_2) that
 * analytics.bridge.AnalyticsBridge builds: asks for a new event id. Play services is not served, so there is no
 * measurement service to ask, and its receiver gets no answer.
 */
package com.google.android.gms.internal.measurement;

/** The same unanswered task as k1_2. */
public class m1_2 extends k1_2 {
    public m1_2(z1_2 service, p0_2 receiver) {
        super(service, receiver);
    }
}
