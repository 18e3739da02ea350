/*
 * Closes the app when the remote configuration says it is closed.
 */
package animation;

import android.app.Activity;

public final class CloseRunnable implements Runnable {

    public final Activity activity;

    public CloseRunnable(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finishAffinity();
    }
}
