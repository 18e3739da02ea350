/*
 * Bottom sheet callback that ignores both slides and state changes, for a sheet whose movement
 * needs no reaction.
 */
package app.booking;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class NoOpBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(@NonNull View view, int newState) {
    }

}
