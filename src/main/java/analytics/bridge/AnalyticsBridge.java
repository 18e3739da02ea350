/*
 * Implements AnalyticsApi by building, for each call, a task object around the shared service and
 * handing it to service.b. Setters such as setScreenName, logEvent and setUserId pass their
 * arguments on and return at once. Getters first create a p0_2 receiver and pass it into the task.
 * They then block on receiver.g or receiver.h with a millisecond timeout between 50 and 10000.
 * When no usable value comes back, each getter supplies its own fallback: a random id, an empty
 * list or map, or 25.
 */
package analytics.bridge;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.d1_2;
import com.google.android.gms.internal.measurement.e1_2;
import com.google.android.gms.internal.measurement.f1_2;
import com.google.android.gms.internal.measurement.i1_2;
import com.google.android.gms.internal.measurement.k1_2;
import com.google.android.gms.internal.measurement.l1_2;
import com.google.android.gms.internal.measurement.m1_2;
import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.o1_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.r1_2;
import com.google.android.gms.internal.measurement.s1_2;
import com.google.android.gms.internal.measurement.z1_2;

import analytics.AnalyticsApi;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class AnalyticsBridge implements AnalyticsApi {

    // region properties
    public final z1_2 service;
    // endregion

    // region constructor
    public AnalyticsBridge(z1_2 service) {
        // The same service is the target of every call and is also passed into each task, so all
        // tasks act on one shared instance.
        this.service = service;
    }
    // endregion

    // region methods
    @Override
    public final void setScreenName(String name) {
        // Uses the same task type as getAppInstanceId, but passes a name and 0 where that method
        // passes a receiver and 1.
        service.b(new i1_2(service, name, 0));
    }

    @Override
    public final long generateEventId() {
        p0_2 receiver = new p0_2();
        service.b(new m1_2(service, receiver));
        Long result = (Long) p0_2.Y(receiver.g(500L), Long.class);
        if (result == null) {
            // No value arrived in time: fall back to a clock-seeded random id
            long seed = System.nanoTime() ^ System.currentTimeMillis();
            // The pre-increment raises the shared counter f before it is added, so every fallback
            // call leaves f one higher. For example, nextLong 10 with f at 4 sets f to 5 and
            // returns 15. A sum past Long.MAX_VALUE wraps silently.
            return new Random(seed).nextLong() + ++service.f;
        }
        return result;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        service.b(new e1_2(service, origin, name, bundle));
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        p0_2 receiver = new p0_2();
        service.b(new f1_2(service, origin, name, receiver));
        List list = (List) p0_2.Y(receiver.g(5000L), List.class);
        // A null result becomes an empty list, so callers never get null from this method.
        return list == null ? Collections.emptyList() : list;
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean temp) {
        p0_2 receiver = new p0_2();
        service.b(new o1_2(service, origin, name, temp, receiver));
        BaseBundle bundle = receiver.g(5000L);
        // A missing bundle and an empty one both produce the same empty map.
        if (bundle == null || bundle.size() == 0) {
            return Collections.emptyMap();
        }
        HashMap<String, Object> map = new HashMap<>(bundle.size());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only double, long and string values are passed on
            if (value instanceof Double || value instanceof Long || value instanceof String) {
                map.put(key, value);
            }
        }
        return map;
    }

    @Override
    public final String getAppInstanceId() {
        p0_2 receiver = new p0_2();
        service.b(new i1_2(service, receiver, 1));
        return receiver.h(500L);
    }

    @Override
    public final String getGmpAppId() {
        p0_2 receiver = new p0_2();
        service.b(new l1_2(service, receiver));
        // Waits only 50 ms, the shortest timeout in this class.
        return receiver.h(50L);
    }

    @Override
    public final void setUserId(String id) {
        // Shares d1_2 with setDefaultEventParameters; here the arguments are the id and 1, there a
        // bundle and 0.
        service.b(new d1_2(service, id, 1));
    }

    @Override
    public final String getCurrentScreenName() {
        p0_2 receiver = new p0_2();
        service.b(new n1_2(service, receiver));
        return receiver.h(500L);
    }

    @Override
    public final int getMaxUserProperties(String origin) {
        p0_2 receiver = new p0_2();
        service.b(new r1_2(service, origin, receiver));
        // Waits up to 10000 ms, the longest timeout in this class.
        Integer result = (Integer) p0_2.Y(receiver.g(10000L), Integer.class);
        // Defaults to 25 when no value arrives in time
        return result == null ? 25 : result.intValue();
    }

    @Override
    public final String getCurrentScreenClass() {
        p0_2 receiver = new p0_2();
        service.b(new k1_2(service, receiver));
        return receiver.h(500L);
    }

    @Override
    public final void setDefaultEventParameters(Bundle bundle) {
        service.b(new d1_2(service, bundle, 0));
    }

    @Override
    public final void setUserPropertyValue(String origin, String name, Bundle bundle) {
        service.b(new s1_2(service, origin, name, bundle, true));
    }
    // endregion
}
