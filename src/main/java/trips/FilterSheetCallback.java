package trips;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Callback of the search results' filter sheet; the sheet is opened and closed by the screen.
 */
public final class FilterSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    @Override
    public final void onStateChanged(View view, int state) {
    }

    @Override
    public final void onSlide(View view, float offset) {
    }
}
