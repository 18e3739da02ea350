package app.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Empty sheet callback for the favorite sheet.
 *
 * <p>Same as {@link NoOpSheetCallback}: both callbacks are empty.</p>
 */
public final class NoOpSheetCallbackAlt extends BottomSheetBehavior.BottomSheetCallback {

    @Override
    public final void onSlide(View view, float offset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
    }
}
