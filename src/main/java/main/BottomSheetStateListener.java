/*
 * Mirrors bottom sheet movement onto MainActivity. While sliding, it sets the binding's image view
 * alpha to the slide offset; on state changes it records expansion or visibility in the activity's
 * view model.
 */
package main;

import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.main.MainActivity;

public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final MainActivity activity;

    public BottomSheetStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
        // Halfway between collapsed and expanded, the offset is 0.5, giving alpha 0.5.
        activity.binding.imageView.setAlpha(1 * slideOffset);
    }

    @Override
    public final void onStateChanged(View bottomSheet, int newState) {
        // Collapsed and hidden both mean not expanded, and expanded means expanded. Dragging sets
        // bottomSheetVisible to true and forces notifyChange, so bindings refresh even if it was
        // already true. All other states change nothing.
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            activity.viewModel.setBottomSheetExpanded(false);
        } else {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                activity.viewModel.setBottomSheetExpanded(false);
            } else {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    ObservableBoolean visible = activity.viewModel.bottomSheetVisible;
                    visible.set(true);
                    visible.notifyChange();
                } else {
                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        activity.viewModel.setBottomSheetExpanded(true);
                    }
                }
            }
        }
    }
}
