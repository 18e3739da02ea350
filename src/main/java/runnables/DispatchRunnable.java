package runnables;

import android.app.Activity;

/** Deferred actions of the tap-to-pay screens, chosen by type. */
public final class DispatchRunnable implements Runnable {
    /** 11: the payment screen timed out in the background and closes. */
    public final int type;
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void run() {
        if (type == 11) {
            ((Activity) target).finish();
        }
    }
}
