package subscription;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;

/** One sheet of the add smart card screen (rechargeCardSheet): once hidden it is no longer the open sheet. */
public final class RechargeCardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AddSmartCardsActivity activity;

    public RechargeCardSheetCallback(AddSmartCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheet == activity.rechargeCardSheet) {
            activity.activeSheet = null;
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
