package app.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Empty sheet callback for the favorite sheet.
 *
 * <p>Same as {@link NoOpSheetCallback}: both callbacks are empty.</p>
 */
public final class NoOpSheetCallbackAlt extends BottomSheetBehavior.c_2 {

    @Override
    public final void a(View view, float offset) {
    }

    @Override
    public final void b(int state, View view) {
    }
}
