package trips;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;

/**
 * Callback of the search results' time sheet (a filter list): dragged down (collapsed), it closes and the filter
 * sheet opens again.
 */
public final class TimeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SearchResultActivity activity;

    public TimeSheetCallback(SearchResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(View view, int state) {
        // only the sheet the user has open goes back to the filter sheet, not one the bindings collapse
        if (state == BottomSheetBehavior.STATE_COLLAPSED && activity.activeSheet == BottomSheetBehavior.from(view)) {
            activity.closeTimeSheet();
        }
    }

    @Override
    public final void onSlide(View view, float offset) {
    }
}
