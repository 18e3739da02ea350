/*
 * Fragment hosting the transit cities bottom sheet and acting as the SearchItem's
 * TransitCallbacks. initViews registers it with the view model, sets the locale, and configures
 * the sheet behavior from the bound layout; toggleCitiesSheet later drives that behavior. onStart
 * and onResume copy the stored user into the view model and mark it logged in, and openRoute
 * starts TransitLineActivity. Most methods go through getViewModel, so the view model must be set
 * before they run.
 */
package app.ui.transit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.binding.SearchListBinding;
import app.binding.ShimmerListBinding;
import main.NavigationModel;
import app.util.Dimens;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.ui.route_details.TransitLineActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransitCitiesFragment extends BaseFragment implements TransitCallbacks {
    public static final int REQUEST_CODE = 0;

    public SearchItem mViewModel;
    public ShimmerListBinding binding;
    public BottomSheetBehavior<?> transitCitiesSheetBehavior;
    public BottomSheetBehavior<?> previousSheetBehavior;

    /**
     * True between onStart and onStop; onResume pushes the user only while it is set.
     */
    public boolean userLoaded;

    public TransitCitiesFragment() {
        super();
    }

    public final SearchItem getViewModel() {
        // Reads the inherited viewModel field as a SearchItem; a null field throws an
        // uninitialized-property exception.
        final SearchItem viewModel = (SearchItem) this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }

        return viewModel;
    }

    @Override
    public final void toggleCitiesSheet() {
        final BottomSheetBehavior<?> sheetBehavior = this.transitCitiesSheetBehavior;
        if (sheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transitCitiesSheetBehavior");
            throw null;
        }

        // previousSheetBehavior remembers the sheet last handled by the else branch; it starts
        // null, so the first call expands.
        final BottomSheetBehavior<?> previous = this.previousSheetBehavior;
        int delay = 0;
        // Example: the first call finds previous null and expands. A second call with the sheet
        // still expanded takes this branch and collapses it. If the user had dragged it shut, the
        // else branch expands it again.
        if ((previous != null) && (previous.getState() == BottomSheetBehavior.STATE_EXPANDED)) {
            // With the keyboard up, the keyboard is hidden first and the collapse waits 200 ms.
            if (this.isKeyboardVisible()) {
                final BaseActivity activity = this.activity;
                if (activity != null) {
                    activity.hideKeyboard();
                }
                delay = 200;
            }
            // The no-argument Handler uses the calling thread's looper, so the collapse runs later
            // even at delay 0.
            new Handler().postDelayed(() -> {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }, delay);
        } else {
            previousSheetBehavior = sheetBehavior;
            if (sheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Set before the user check so onResume can push the user too.
        userLoaded = true;

        // The first load only tests presence; the second supplies the value, and
        // checkNotNullExpressionValue throws if it comes back null.
        if (UserSession.loadUserData(this.activity) != null) {
            final SearchItem viewModel = getViewModel();
            final UserData user = UserSession.loadUserData(this.activity);
            Intrinsics.checkNotNullExpressionValue(user, "getUser(baseActivity)");
            final ObservableField<UserData> userField = viewModel.user;
            userField.set(user);
            userField.notifyChange();
            final ObservableBoolean loggedIn = viewModel.isLoggedIn;
            loggedIn.set(true);
            loggedIn.notifyChange();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new ViewModelProvider(this).get(NavigationModel.class);
        // Throws unless the view model is already available when onCreate runs.
        final SearchItem viewModel = this.getViewModel();
    }

    @Override
    public final void onStop() {
        super.onStop();
        userLoaded = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        final UserData user = UserSession.loadUserData(this.activity);
        if ((user != null) && userLoaded) {
            final SearchItem viewModel = getViewModel();
            final ObservableField<UserData> userField = viewModel.user;
            userField.set(user);
            userField.notifyChange();
            final ObservableBoolean loggedIn = viewModel.isLoggedIn;
            loggedIn.set(true);
            loggedIn.notifyChange();
        }
    }

    @Override
    public final void openRoute(Route route) {
        Intrinsics.checkNotNullParameter(route, "route");
        // Uses the host activity as the Context for both the Intent and the launch.
        final Context context = activity;
        final Intent intent = new Intent(context, TransitLineActivity.class);
        // The route travels as an extra under the transit_route key.
        intent.putExtra("transit_route", route);
        context.startActivity(intent);
    }

    @Override
    public final BasePresenter getPresenter() {
        // The SearchItem view model also serves as this fragment's presenter.
        return getViewModel();
    }

    @Override
    public final void setUp() {}

    @Override
    public final int getLayoutId() {
        // initViews casts the binding of this layout to ShimmerListBinding.
        return dev.selmeza.oto.englizya.R.layout.fragment_lines;
    }

    @Override
    public final void initViews() {
        final SearchItem viewModel = this.getViewModel();
        // Registering here lets CompaniesCallback toggle this fragment's sheet after cities load.
        viewModel.setCallbacks(this);
        final SearchItem viewModel2 = this.getViewModel();
        final String locale = PrefsHelper.getLocale(activity);
        Intrinsics.checkNotNullExpressionValue(locale, "getLocale(baseActivity)");
        final ObservableField<String> localeField = viewModel2.locale;
        localeField.set(locale);
        localeField.notifyChange();

        final ShimmerListBinding fragmentBinding = (ShimmerListBinding) this.dataBinding;
        // Kept in a field because SheetCallback.onSlide reads it.
        binding = fragmentBinding;

        Intrinsics.checkNotNull(fragmentBinding);
        final SearchListBinding buttonSheet = fragmentBinding.includedLayout;
        Intrinsics.checkNotNull(buttonSheet);

        // BottomSheetBehavior.from throws IllegalArgumentException when the container is not a
        // CoordinatorLayout child with a BottomSheetBehavior.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from
                (buttonSheet.container);
        Intrinsics.checkNotNullExpressionValue(behavior, "from<LinearLayout>(bindi\u2026uttonSheet!!.bottomSheet)");
        transitCitiesSheetBehavior = behavior;
        // Hideable lets the sheet reach STATE_HIDDEN, which SheetCallback treats like collapsed.
        behavior.setHideable(true);
        final BottomSheetBehavior<?> sheetBehavior = transitCitiesSheetBehavior;
        if (sheetBehavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transitCitiesSheetBehavior");
            throw null;
        }
        sheetBehavior.addBottomSheetCallback(new SheetCallback(this));
        final BottomSheetBehavior<?> sheetBehavior2 = transitCitiesSheetBehavior;
        if (sheetBehavior2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("transitCitiesSheetBehavior");
            throw null;
        }
        // A peek height of 0 dp makes the collapsed sheet show nothing.
        sheetBehavior2.setPeekHeight(Dimens.dpToPx(0f));
    }
}
