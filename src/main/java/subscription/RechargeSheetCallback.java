package subscription;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;

/** One sheet of the add smart card screen (rechargeSheet): once hidden it is no longer the open sheet. */
public final class RechargeSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AddSmartCardsActivity activity;

    public RechargeSheetCallback(AddSmartCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheet == activity.rechargeSheet) {
            activity.activeSheet = null;
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
