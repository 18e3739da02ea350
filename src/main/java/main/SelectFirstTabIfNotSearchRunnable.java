/*
 * When run, selects tab 0 unless bothNavigation already has search selected. Any exception from
 * the selection is printed rather than thrown from the runnable.
 */
package main;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.main.MainActivity;

public final class SelectFirstTabIfNotSearchRunnable implements Runnable {

    public final MainActivity activity;

    public SelectFirstTabIfNotSearchRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        w0_2.r("setSelected " + activity.initialTabIndex);
        // For example, with profile selected, tab 0 is chosen; with search selected, nothing
        // happens.
        if (activity.binding.bothNavigation.getSelectedItemId() != R.id.action_search) {
            try {
                MainActivity.selectTab(activity, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
