/*
 * When run, selects tab 4 unless localNavigation already has lines selected. Any exception from
 * the selection is printed rather than thrown from the runnable.
 */
package main;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

public final class SelectLinesTabIfNotSelectedRunnable implements Runnable {

    public final MainActivity activity;

    public SelectLinesTabIfNotSelectedRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        w0_2.r("setSelected " + activity.initialTabIndex);
        // For example, with bookings selected, tab 4 is chosen; with lines selected, nothing
        // happens.
        if (activity.binding.localNavigation.getSelectedItemId() != R.id.action_lines) {
            try {
                MainActivity.selectTab(activity, 4);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
