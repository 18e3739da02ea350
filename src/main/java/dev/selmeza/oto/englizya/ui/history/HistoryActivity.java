/*
 * Shows the user's history list with a bottom sheet of rating-reason chips used for filtering.
 * onCreate attaches the presenter, keeps the binding and builds a hideable bottom sheet from the
 * header container. setupViews sets the list up, publishes the sign-in state and, when signed in,
 * hands the user data to the presenter and calls loadHistory. Chips are built from stored rating
 * reasons, and their checked ids are read back through getCheckedChipIds. The filterSheet field is
 * non-null only while a sheet is tracked as open, and toggleFilterSheet, hideFilterSheet and
 * onBackPressed all key off it.
 */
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
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.BaseModel;
import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import app.base.BasePresenter;

import app.util.Dimens;

import app.ui.history.BookingFormViewModel;
import app.ui.history.HistoryBottomSheetCallback;
import app.ui.history.HistoryView;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends ActivityWithBack
        implements HistoryView {

    public static final int DEFAULT_MODE = 0;

    /**
     * Set in onCreate; renderChips and getCheckedChipIds read the header through it, so they
     * depend on onCreate having run.
     */
    public RefreshListBinding3 binding;

    public BookingFormViewModel presenter;

    /**
     * detailSheet is created once in onCreate; filterSheet is null whenever no sheet is tracked as
     * open.
     */
    public BottomSheetBehavior detailSheet;
    public BottomSheetBehavior filterSheet;

    @Override
    public final void renderChips() {
        // A null result means no reasons are available, and the method returns leaving any
        // existing chips in place.
        ArrayList<BaseModel> reasons = RatingReasonsLoader.loadRatingReasons(this);
        if (reasons == null) {
            return;
        }
        ChipGroup cp = binding.header.chipGroup;
        // Clearing first keeps repeated calls from adding duplicate chips.
        cp.removeAllViews();
        // These spacings are pixel values, while the corner radius below is converted from dp.
        cp.setChipSpacingHorizontal(2);
        cp.setChipSpacing(2);
        cp.setChipSpacingVertical(2);
        for (int i = 0; i < reasons.size(); i++) {
            final Chip chip = new Chip(this);
            chip.setText(reasons.get(i).getName());
            // The chip id is the reason id, so getCheckedChipIds yields reason ids directly.
            chip.setId(reasons.get(i).getId());
            chip.setChipStrokeWidth(0);
            chip.setChipStrokeColor(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(chip.getContext(), R.color.rating_reason)));
            chip.setTypeface(Typeface.create(androidx.core.content.res.ResourcesCompat.getFont(chip.getContext(), R.font.the_sans_arabic_bold), Typeface.NORMAL));
            ChipDrawable chipDrawable = ChipDrawable.createFromAttributes(chip.getContext(),
                    null,
                    0,
                    R.style.CustomRatingReasonChipChoice);
            chip.setChipDrawable(chipDrawable);
            // the same corner treatment on all four corners, then one corner size
            ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel();
            ShapeAppearanceModel.Builder shapeBuilder = shapeAppearanceModel.toBuilder();
            float cornerSize = Dimens.dpToPx(7);
            shapeBuilder.setAllCorners(CornerFamily.ROUNDED, cornerSize);
            chip.setShapeAppearanceModel(shapeBuilder.build());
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

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);

        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        // 'true' when user is signed in
        if (UserSession.loadUserData(this) != null) {

            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.set(true);
            signedIn.notifyChange();

            // Loaded again here so the presenter holds the user data before loadHistory is called.
            presenter.userData = UserSession.loadUserData(this);

            presenter.loadHistory();

        } else {

            ObservableBoolean signedIn = presenter.userSignedIn;
            signedIn.set(false);
            signedIn.notifyChange();

        }
    }

    @Override
    public final void toggleFilterSheet() {
        // Any tracked sheet is hidden and cleared first, then detailSheet becomes the tracked
        // filterSheet so that hideFilterSheet and onBackPressed act on it.
        BottomSheetBehavior tmp = detailSheet;
        hideFilterSheet();
        filterSheet = tmp;
        // Expands the sheet unless it is already expanded, in which case it collapses to the zero
        // peek height set in onCreate.
        if(filterSheet.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            filterSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            filterSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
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
        // The null check makes repeated calls do nothing; the field is cleared before hiding, and
        // the sheet is made hideable because hiding only takes effect on a hideable sheet.
        if(filterSheet != null) {
            BottomSheetBehavior tmp = filterSheet;
            filterSheet = null;
            tmp.setHideable(true);
            tmp.setState(BottomSheetBehavior.STATE_HIDDEN);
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
        // Returns an empty list instead of null when there is no chip group.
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
    public final void onEmptyTextClick() {
        // Signed in, the text offers to load the history again; signed out, to sign in.
        if (presenter.userSignedIn.get()) {
            presenter.loadHistory();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public final void onBackPressed() {

        if(filterSheet == null) {
            super.onBackPressed();
        } else {
            // Back closes an expanded tracked sheet and stays on the screen; a collapsed or
            // settling sheet lets the activity handle back normally.
            if (filterSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior tmp = filterSheet;
                filterSheet = null;
                tmp.setHideable(true);
                tmp.setState(BottomSheetBehavior.STATE_HIDDEN);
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

        // BottomSheetBehavior.from requires the container to be a child of a CoordinatorLayout
        // with a bottom-sheet behavior, otherwise it throws.
        detailSheet = BottomSheetBehavior.from(binding.header.containerLl);
        detailSheet.setHideable(true);
        detailSheet.addBottomSheetCallback(new HistoryBottomSheetCallback(this));
        // A peek height of zero means the collapsed sheet shows none of its content.
        detailSheet.setPeekHeight(Dimens.dpToPx(0));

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
