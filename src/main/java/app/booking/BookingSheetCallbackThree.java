/*
 * Keeps a second bottom sheet of the booking screen in step with the overlay. The overlay's
 * opacity follows the slide, and the sheet's state switches confirmVisible, which also serves as
 * overlayClickable.
 */
package app.booking;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.booking.BookingActivity;

public final class BookingSheetCallbackThree extends BottomSheetBehavior.BottomSheetCallback {

    public final BookingActivity activity;

    public BookingSheetCallbackThree(BookingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSlide(@NonNull View view, float slideOffset) {
        // The offset is used directly as alpha: halfway open gives 0.5, and fully expanded gives
        // 1.
        activity.binding.overlay.setAlpha(1.0f * slideOffset);
    }

    @Override
    public final void onStateChanged(@NonNull View view, int newState) {
        BookingActivity activity = this.activity;
        switch (newState) {
            case BottomSheetBehavior.STATE_HIDDEN:
            case BottomSheetBehavior.STATE_COLLAPSED:
                activity.presenter.setConfirmVisible(false);
                break;
            case BottomSheetBehavior.STATE_EXPANDED:
                activity.presenter.setConfirmVisible(true);
                break;
            // Starting a drag shows the flag before the sheet settles; states without a case leave
            // it as it was.
            case BottomSheetBehavior.STATE_DRAGGING:
                activity.presenter.confirmVisible.set(true);
                activity.presenter.confirmVisible.notifyChange();
                break;
            default:
        }
    }
}
