package dev.selmeza.oto.englizya.ui.history;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RefreshListBinding3;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;
import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.controller.RatingReasonsLoader;
import dev.selmeza.oto.englizya.controller.UserDataStore;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import fb.k_2;

import base.BasePresenter;

import utils.Dimens;

import history.BookingFormViewModel;
import history.FilterSheetCallback;
import history.HistoryView;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends ActivityWithBack
        implements HistoryView {

    public static final int DEFAULT_MODE = 0;

    public RefreshListBinding3 binding;

    public BookingFormViewModel presenter;

    public BottomSheetBehavior detailSheet;
    public BottomSheetBehavior filterSheet;

    @Override
    public final void renderChips() {
        ArrayList<BaseModel> reasons = RatingReasonsLoader.loadRatingReasons(this);
        if (reasons == null) {
            return;
        }
        ChipGroup cp = binding.header.chipGroup;
        cp.removeAllViews();
        cp.setChipSpacingHorizontal(2);
        cp.setChipSpacing(2);
        cp.setChipSpacingVertical(2);
        for (int i = 0; i < reasons.size(); i++) {
            final Chip chip = new Chip(this);
            chip.setText(reasons.get(i).getName());
            chip.setId(reasons.get(i).getId());
            chip.setChipStrokeWidth(0);
            chip.setChipStrokeColor(ColorStateList.valueOf(u1.a.c_2.a(chip.getContext(), R.color.rating_reason)));
            chip.setTypeface(Typeface.create(v1.e_2.a(chip.getContext(), R.font.the_sans_arabic_bold), Typeface.NORMAL));
            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(chip.getContext(),
                    null,
                    0,
                    R.style.CustomRatingReasonChipChoice);
            chip.setChipDrawable(chipDrawable);
            // the same corner treatment on all four corners, then one corner size
            k_2 shapeAppearanceModel = new k_2();
            k_2.a shapeBuilder = new k_2.a(shapeAppearanceModel);
            float cornerSize = Dimens.dpToPx(7);
            b5.a cornerTreatment = com.google.android.play.core.appupdate.d_2.r(0);
            shapeBuilder.a = cornerTreatment;
            float topLeftSize = k_2.a.b(cornerTreatment);
            if (topLeftSize != -1.0F) {
                shapeBuilder.f(topLeftSize);
            }
            shapeBuilder.b = cornerTreatment;
            float topRightSize = k_2.a.b(cornerTreatment);
            if (topRightSize != -1.0F) {
                shapeBuilder.g(topRightSize);
            }
            shapeBuilder.c = cornerTreatment;
            float bottomRightSize = k_2.a.b(cornerTreatment);
            if (bottomRightSize != -1.0F) {
                shapeBuilder.e(bottomRightSize);
            }
            shapeBuilder.d = cornerTreatment;
            float bottomLeftSize = k_2.a.b(cornerTreatment);
            if (bottomLeftSize != -1.0F) {
                shapeBuilder.d(bottomLeftSize);
            }
            shapeBuilder.c(cornerSize);
            chip.setShapeAppearanceModel(new k_2(shapeBuilder));
            cp.addView(chip);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void saveRatingReasons(List<BaseModel> reasons) {
        PrefsHelper.saveObject(this, "rating_reasons", reasons);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupViews() {
        super.setupViews();

        RecyclerView mRecyclerView = ((RefreshListBinding3) viewBinding).list;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(1);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // 'true' when user is signed in
        if (UserDataStore.loadUserData(this) != null) {

            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.b(true);
            signedIn.notifyChange();

            presenter.userData = UserDataStore.loadUserData(this);

            presenter.loadHistory();

        } else {

            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.b(false);
            signedIn.notifyChange();

        }
    }

    @Override
    public final void toggleFilterSheet() {
        BottomSheetBehavior tmp = detailSheet;
        hideFilterSheet();
        filterSheet = tmp;
        if(filterSheet.L != BottomSheetBehavior.STATE_EXPANDED) {
            filterSheet.H(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            filterSheet.H(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.trip_history);
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupActions() {
    }

    @Override
    public final void hideFilterSheet() {
        if(filterSheet != null) {
            BottomSheetBehavior tmp = filterSheet;
            filterSheet = null;
            tmp.F(true);
            tmp.H(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public final void reopenScreen() {

        w0_2.k0(this,
                new Intent(this, HistoryActivity.class));

    }

    @Override
    public final List<Integer> getCheckedChipIds() {
        ChipGroup cp = binding.header.chipGroup;
        if (cp == null) {
            return new ArrayList<>();
        }
        return cp.getCheckedChipIds();
    }

    @Override
    public final ArrayList getRatingReasons() {
        return RatingReasonsLoader.loadRatingReasons(this);
    }

    @Override
    public final void onBackPressed() {

        if(filterSheet == null) {
            super.onBackPressed();
        } else {
            if (filterSheet.L == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior tmp = filterSheet;
                filterSheet = null;
                tmp.F(true);
                tmp.H(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                super.onBackPressed();
            }
        }
    }

    /* Activity Methods */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        binding = (RefreshListBinding3) viewBinding;

        detailSheet = BottomSheetBehavior.from(binding.header.bottomSheet);
        detailSheet.F(true);
        detailSheet.s(new FilterSheetCallback(this));
        detailSheet.G(Dimens.dpToPx(0));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
