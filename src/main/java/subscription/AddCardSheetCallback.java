package subscription;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;

/** One sheet of the add smart card screen (addCardSheet): once hidden it is no longer the open sheet. */
public final class AddCardSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final AddSmartCardsActivity activity;

    public AddCardSheetCallback(AddSmartCardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View view, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN && activity.activeSheet == activity.addCardSheet) {
            activity.activeSheet = null;
        }
    }

    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
