/*
 * Stand-in for the scrambled measurement result receiver (com.google.android.gms.internal.measurement.p0_2):
 * a task delivers one Bundle through c; g waits up to a timeout for it, h reads its "r" string, and
 * Y takes the "r" value from a bundle when it is of the asked class. Play services is not served.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class p0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private Bundle result;

    public static Object Y(Bundle bundle, Class<?> type) {
        if (bundle == null) {
            return null;
        }
        Object value = bundle.get("r");
        return type.isInstance(value) ? value : null;
    }

    public final void c(Bundle bundle) {
        synchronized (this) {
            result = bundle;
        }
        done.countDown();
    }

    public final Bundle g(long timeoutMillis) {
        try {
            done.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        synchronized (this) {
            return result;
        }
    }

    public final String h(long timeoutMillis) {
        return (String) Y(g(timeoutMillis), String.class);
    }
}
