package app.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Sheet callback for the city sheet; both callbacks are empty.
 */
public final class NoOpSheetCallback extends BottomSheetBehavior.c_2 {

    @Override
    public final void a(View view, float offset) {
    }

    @Override
    public final void b(int state, View view) {
    }
}
