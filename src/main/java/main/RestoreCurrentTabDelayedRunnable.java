/*
 * When run, passes "setSelected " plus initialTabIndex to w0_2.r, then selects that index via
 * MainActivity.selectTab. The index is read at run time.
 */
package main;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.ui.main.MainActivity;

public final class RestoreCurrentTabDelayedRunnable implements Runnable {

    public final MainActivity activity;

    @Override
    public final void run() {
        w0_2.r("setSelected " + activity.initialTabIndex);
        MainActivity.selectTab(activity, activity.initialTabIndex);
    }

    public RestoreCurrentTabDelayedRunnable(MainActivity activity) {
        this.activity = activity;
    }
}
