package app.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet callback for the city sheet; both callbacks are empty.
 */
public final class NoOpSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(View view, float offset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
    }
}
