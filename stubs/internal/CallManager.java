/*
 * Stand-in for Play services' shared call manager (internal.CallManager): one per process, with a
 * main-thread handler that takes queued calls (message 4) and a counter. With no Play services to
 * connect to, a queued call fails its task as unavailable. Play services is not served.
 */
package internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicInteger;

public class CallManager implements Handler.Callback {
    private static CallManager instance;

    public final Handler handler = new Handler(Looper.getMainLooper(), this);
    public final AtomicInteger counter = new AtomicInteger();

    public static synchronized CallManager get() {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 4 && msg.obj instanceof QueuedCall) {
            ((QueuedCall) msg.obj).call.fail("Google Play services is not available");
            return true;
        }
        return false;
    }
}
