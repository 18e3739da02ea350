/*
 * Bottom sheet callback for TransitCitiesFragment. Sliding fades the fragment's error image with
 * the sheet offset, and state changes tell the view model whether the sheet counts as expanded.
 */
package app.ui.transit;

import android.view.View;

import app.binding.ShimmerListBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TransitCitiesFragment fragment;

    public SheetCallback(TransitCitiesFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        final ShimmerListBinding binding = this.fragment.binding;
        // binding stays null until the fragment's initViews stores it.
        if (binding != null) {
            final View errorImage = binding.errorImage;
            if (errorImage != null) {
                // Alpha follows slideOffset, for example 0.5 when the sheet is halfway to
                // expanded.
                errorImage.setAlpha(1 * slideOffset);
            }
        }
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        final TransitCitiesFragment fragment = this.fragment;
        // Dragging counts as expanded; settling and half-expanded states leave the flag unchanged.
        switch (newState) {
            case BottomSheetBehavior.STATE_DRAGGING:
            case BottomSheetBehavior.STATE_EXPANDED: {
                fragment.getViewModel()
                        .setSheetExpanded(true);
                break;
            }

            case BottomSheetBehavior.STATE_HIDDEN:
            case BottomSheetBehavior.STATE_COLLAPSED: {
                fragment.getViewModel()
                        .setSheetExpanded(false);
                break;
            }
        }
    }
}
