package app.recharge;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;

/** Payment methods sheet of the card recharge screen: once hidden it is no longer the open sheet. */
public final class SheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    public final CardRechargeActivity activity;

    public SheetStateListener(CardRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheetBehavior == activity.paymentSheetBehavior) {
            activity.activeSheetBehavior = null;
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
