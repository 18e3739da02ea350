package app.ui.home;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.Date;
import dev.selmeza.oto.englizya.model.request.Search;

import java.util.Calendar;

/**
 * Date sheet callback: when the sheet reaches state 4 and the picked date fails
 * {@link DateUtils#isAfterNoon}, the search date is reset to now.
 */
public final class DateResetSheetCallback extends BottomSheetBehavior.BottomSheetCallback {

    /** Host fragment holding the view model. */
    public final HomeFragment fragment;

    public DateResetSheetCallback(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSlide(View view, float offset) {
    }

    @Override
    public final void onStateChanged(View view, int state) {
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            HomeViewModel vm = this.fragment.homeViewModel;
            Search searchPayload = vm.search;
            if (!TimeUtils.isAfterNoon(searchPayload.getDate().getDate())) {
                androidx.databinding.i_2<String> displayString = vm.displayDate;
                displayString.b(TimeUtils.formatDate(Calendar.getInstance().getTimeInMillis()));
                searchPayload.setDate(new Date(Calendar.getInstance().getTimeInMillis()));
                displayString.notifyChange();
            }
        }
    }
}
