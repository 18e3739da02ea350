/*
 * Runs the app's main screen: a bottom navigation bar over one shared container whose tab
 * fragments depend on the transit type read from stored app info, plus a bottom sheet and Play
 * in-app update handling. onCreate reads any requested tab from the intent and removes leftover
 * fragments. It then adds the fragments for the intercity, local transit or combined layout and
 * posts a delayed runnable that picks the starting tab. currentFragment, mainSheet and activeSheet
 * are shared state that the back key, the sheet methods and navigation read and change. Update
 * checks run on create, on resume and after the update flow returns, and the install listener is
 * dropped on stop.
 */
package dev.selmeza.oto.englizya.ui.main;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BasePresenter;
import app.base.BookingRepository;

import app.bookings.BookingsFragment;
import app.bookings.ListCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.assetpacks.w0_2;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import app.binding.MainNavigationBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.response.AppInfo;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;
import dev.selmeza.oto.englizya.ui.booking.BookingActivity;

import app.ui.home.HomeFragment;

import javax.inject.Inject;

import main.BottomSheetStateListener;
import main.MainView;
import main.NavigationItemListener;
import main.NavigationItemListenerNoLines;
import main.NavigationItemListenerNoSearch;
import main.NavigationModel;
import main.RestoreCurrentTabDelayedRunnable;
import main.RestoreCurrentTabLaterRunnable;
import main.RestoreCurrentTabRunnable;
import main.SelectFirstTabIfNotSearchDelayedRunnable;
import main.SelectFirstTabIfNotSearchRunnable;
import main.SelectLinesTabIfNotSelectedRunnable;

import app.settings.SettingsFragment;

import app.ui.transit.TransitCitiesFragment;

public class MainActivity extends BaseActivity implements MainView, HasAndroidInjector {

    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * The tab fragments are created once per activity instance. The setup methods add them under
     * the tags "1" (search), "2" (bookings), "3" (profile) and "4" (lines).
     */
    public final HomeFragment searchFragment = new HomeFragment();
    public final BookingsFragment bookingsFragment = new BookingsFragment();
    public final SettingsFragment profileFragment = new SettingsFragment();
    public final TransitCitiesFragment linesFragment = new TransitCitiesFragment();
    /**
     * Fetched once in the constructor and reused by every transaction here. onCreate, however,
     * removes old fragments through a fresh getSupportFragmentManager call.
     */
    public final FragmentManager fragmentManager;
    /**
     * Tracks which tab fragment navigateBack treats as visible. It starts as the search fragment,
     * and the local transit setup switches it to the lines fragment.
     */
    public BaseFragment currentFragment = searchFragment;
    /**
     * Set from the "tab_index" intent extra. -1 means no tab was requested, and the setup methods
     * then post the runnable that selects the default tab instead of the one that restores a tab.
     */
    public int initialTabIndex = -1;
    public NavigationModel viewModel;
    @Inject
    public DispatchingAndroidInjector<Object> injector;
    public MainNavigationBinding binding;
    public AppUpdateManager appUpdateManager;
    /**
     * Reacts to background install progress. DOWNLOADED offers the install snackbar, INSTALLED
     * unregisters this listener from the current manager, and any other status is only logged.
     */
    public final InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public final void onStateUpdate(InstallState state) {
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar();
            } else if (state.installStatus() == InstallStatus.INSTALLED) {
                if (appUpdateManager != null) {
                    appUpdateManager.unregisterListener(this);
                }
            } else {
                Log.i(TAG, "InstallStateUpdatedListener: state: " + state.installStatus());
            }
        }
    };

    public AppInfo appInfo;
    /**
     * Defaults to intercity and is replaced in onCreate only when stored app info exists. It
     * decides which of the three navigation bars and fragment sets is used.
     */
    public TransitTrip.Company.TransitType transitType = TransitTrip.Company.TransitType.intercity;

    public MainActivity() {
        fragmentManager = getSupportFragmentManager();
    }

    /**
     * Picks the navigation bar that matches the activity's transit type, then selects an item by
     * index: 0 search, 1 bookings, 2 profile, 4 lines. Index 3 and any other value fall through
     * the switch and change nothing.
     */
    public static void selectTab(MainActivity activity, final int index) {
        // the tab bar of the app's transit type
        com.google.android.material.bottomnavigation.BottomNavigationView navigation =
                activity.transitType == TransitTrip.Company.TransitType.local_transit ? activity.binding.localNavigation
                : activity.transitType == TransitTrip.Company.TransitType.both ? activity.binding.bothNavigation : activity.binding.intercityNavigation;
        switch (index) {
            case 0:
                navigation.setSelectedItemId(R.id.action_search);
                break;
            case 1:
                navigation.setSelectedItemId(R.id.action_bookings);
                break;
            case 2:
                navigation.setSelectedItemId(R.id.action_profile);
                break;
            case 4:
                navigation.setSelectedItemId(R.id.action_lines);
                break;
        }
    }

    /**
     * Hands Dagger the injector that was injected into this activity, so it can inject the hosted
     * fragments.
     */
    @Override
    public final DispatchingAndroidInjector<Object> androidInjector() {
        return injector;
    }

    @Override
    public final void bindData() {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public final BasePresenter getViewModel() {
        return viewModel;
    }

    @Override
    public final void onPrepareView() {

    }

    /**
     * Unregisters the listener from the previous manager before replacing it, so a manager that is
     * no longer used stops delivering install states. Because onCreate and onResume both call
     * this, a fresh manager with its own registration is built on each call.
     */
    public final void checkForUpdates() {
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installStateListener);
        }
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(installStateListener);

        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

        // An update the app started earlier that is still running is resumed as an immediate flow
        // with request code 11. onActivityResult matches that code to check again. An update
        // already downloaded only needs the install snackbar.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if ((appUpdateInfo.updateAvailability()
                    == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)) {
                // If an in-app update is already running, resume the update.
                try {
                    appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            AppUpdateType.IMMEDIATE,
                            this,
                            11);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                showUpdateSnackbar();
            }
        });
        // Issues a second update-info request solely to attach FailureLogger, so failures of this
        // request are printed.
        appUpdateManager.getAppUpdateInfo().addOnFailureListener(new FailureLogger());
    }

    /**
     * Back handling once no expanded sheet is active. On the home screen, an open sheet is closed
     * first. Any screen other than the lines screen in local transit mode returns to the search
     * fragment and selects the matching tab item. On the local transit lines screen, back is
     * consumed while a sheet exists. Every remaining case falls through to the default back
     * behavior.
     */
    public final void navigateBack() {

        if (currentFragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) currentFragment;
            if (homeFragment.openSheet != null) {
                homeFragment.closeSheet();
                return;
            }
        } else if (!(currentFragment instanceof TransitCitiesFragment) || !viewModel.isLocalTransit.get()) {

            // Hide and show are used instead of replace, so the fragments keep their state. The
            // transaction stays off the back stack, so back presses keep coming through this
            // method.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.disallowAddToBackStack();
            transaction.hide(currentFragment);
            transaction.show(searchFragment);
            transaction.commit();

            currentFragment = searchFragment;

            // In local transit mode the lines item is selected even though the search fragment was
            // just shown.
            if (transitType.equals(TransitTrip.Company.TransitType.local_transit)) {
                binding.localNavigation.setSelectedItemId(R.id.action_lines);
            } else if (transitType.equals(TransitTrip.Company.TransitType.both)) {
                binding.bothNavigation.setSelectedItemId(R.id.action_search);
            } else {
                binding.intercityNavigation.setSelectedItemId(R.id.action_search);
            }
            return;
        } else if (((TransitCitiesFragment) currentFragment).previousSheetBehavior != null) {
            // Local transit lines screen with a sheet: back is consumed here
            return;
        }
        super.onBackPressed();
    }

    /**
     * Shown with LENGTH_INDEFINITE, so it stays until the user acts. The Install action completes
     * the downloaded update through the current manager, or recreates the activity when no manager
     * exists yet. It needs a view with id coordinator in the current layout.
     */
    public final void showUpdateSnackbar() {
        //Show snack bar for update
        Snackbar snackbar = Snackbar.make(findViewById(R.id.coordinator),
                "New app is ready!",
                Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("Install", view -> {
            if (appUpdateManager != null) {
                appUpdateManager.completeUpdate();
            } else {
                this.recreate();
            }
        });
        ViewGroup layout = (ViewGroup) snackbar.getView();
        // Assumes the snackbar's first child is its content layout, so the action button text can
        // be recolored to the accent color.
        SnackbarContentLayout contentLayout = (SnackbarContentLayout) layout.getChildAt(0);
        contentLayout.getActionView().setTextColor(getResources().getColor(R.color.colorAccent, getTheme()));
        snackbar.show();
    }

    /**
     * Makes the main sheet the active one after hiding any sheet that was active before. It then
     * toggles it: an expanded sheet collapses, and any other state, including hidden, expands.
     * mainSheet must already be set by onCreate.
     */
    @Override
    public final void showProgress() {
        BottomSheetBehavior behavior = mainSheet;
        BottomSheetBehavior previousSheet = activeSheet;
        if (previousSheet != null) {
            activeSheet = null;
            // The sheet is made hideable before it is moved to STATE_HIDDEN, because the hidden
            // state needs a hideable behavior.
            previousSheet.setHideable(true);
            previousSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        activeSheet = behavior;
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public final void showBooking(Booking booking) {
        if (booking != null) {
            Intent intent = new Intent(this, BookingActivity.class);
            intent.putExtra("booking", booking);
            startActivity(intent);
        }
    }

    /**
     * Hides the main sheet and clears activeSheet, so the next back press goes to navigateBack
     * rather than to a sheet.
     */
    @Override
    public final void hideProgress() {
        BottomSheetBehavior behavior = mainSheet;
        activeSheet = null;
        behavior.setHideable(true);
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    /**
     * mainSheet wraps the layout's bottom sheet. activeSheet is the sheet the back key closes
     * first, and it is null when no sheet owns back handling.
     */
    public BottomSheetBehavior mainSheet, activeSheet;

    @Override
    public final void onBackPressed() {
        // Only an expanded active sheet consumes back. A collapsed one lets back go to tab
        // navigation while activeSheet keeps pointing at it.
        if (activeSheet != null && activeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            BottomSheetBehavior behavior = activeSheet;
            activeSheet = null;
            behavior.setHideable(true);
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else {
            navigateBack();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        w0_2.r("onCreate");

        // Extras are read before super.onCreate. When the intent has no extras, initialTabIndex
        // keeps its field value of -1.
        Bundle extras = getIntent(). getExtras();
        if (extras != null) {
            if (extras.containsKey("tab_index")) {
                initialTabIndex = extras.getInt("tab_index", -1);
            } else {
                initialTabIndex = -1;
            }
        }
        appInfo = PrefsHelper.loadObject(this, "app_info", AppInfo.class);

        // viewModel and viewBinding are first used after this call.
        super.onCreate(savedInstanceState);
        viewModel.attachView(this);
        binding = (MainNavigationBinding) viewBinding;
        if (appInfo != null) {
            this.transitType = appInfo.getAppCompanyType().getTransitType();
        }
        // Removes fragments the manager already holds, such as those restored after recreation, so
        // the new instances added below do not stack on top of them. Each removal is committed as
        // its own transaction.
        for (Fragment fragment : fragmentManager.getFragments()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.remove(fragment);
            transaction.commit();
        }
        //Add all views to main container
        switch (transitType) {
            case intercity:
                setupIntercityNavigation();
                break;
            case local_transit:
                setupLocalTransitNavigation();
                break;
            case both:
                setupBothNavigations();
                break;
            default:
                break;
        }
        // Publishes the transit type and the derived both and local transit flags to the view
        // model. navigateBack reads isLocalTransit to decide how back behaves on the lines screen.
        viewModel.transit.set(transitType);
        viewModel.transit.notifyChange();
        viewModel.isBoth.set(viewModel.transit.get().equals(TransitTrip.Company.TransitType.both));
        viewModel.isBoth.notifyChange();
        viewModel.isLocalTransit.set(viewModel.transit.get().equals(TransitTrip.Company.TransitType.local_transit));
        viewModel.isLocalTransit.notifyChange();

        mainSheet = BottomSheetBehavior.from(binding.sheetBinding.bottomSheet);
        mainSheet.setHideable(true);

        // BottomSheetStateListener is given the activity so it can respond to state changes of the
        // main sheet.
        mainSheet.addBottomSheetCallback(new BottomSheetStateListener(this));

        // Bookings are fetched only when stored user data exists, and the result list is delivered
        // into viewModel.bookings.
        if (UserSession.loadUserData(this) != null) {
            BookingRepository repository = viewModel.repository;
            repository.callApi(repository.apiService.getBookings(), new ListCallback(viewModel.bookings));
        }
        // Check for update status
        checkForUpdates();
    }

    /**
     * Adds profile and bookings hidden, then search visible, each in its own transaction off the
     * back stack. The bar uses the listener variant without a lines tab. The starting tab is
     * chosen 200 ms later, presumably so the commits and the bar have settled first.
     */
    private void setupIntercityNavigation() {

        w0_2.r("setupIntercityNavigation");

        //Add all views to main container
        FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
        profileTransaction.disallowAddToBackStack();
        profileTransaction.add(R.id.main_container, profileFragment, "3");
        profileTransaction.hide(profileFragment);
        profileTransaction.commit();
        FragmentTransaction bookingsTransaction = fragmentManager.beginTransaction();
        bookingsTransaction.disallowAddToBackStack();
        bookingsTransaction.add(R.id.main_container, bookingsFragment, "2");
        bookingsTransaction.hide(bookingsFragment);
        bookingsTransaction.commit();
        FragmentTransaction searchTransaction = fragmentManager.beginTransaction();
        searchTransaction.disallowAddToBackStack();
        searchTransaction.add(R.id.main_container, searchFragment, "1");
        searchTransaction.commit();


        binding.intercityNavigation.setOnNavigationItemSelectedListener(new NavigationItemListenerNoLines(this));

        if (initialTabIndex != -1) {
            new Handler().postDelayed(new RestoreCurrentTabDelayedRunnable(this), 200);
        } else {
            new Handler().postDelayed(new SelectFirstTabIfNotSearchDelayedRunnable(this), 200);
        }

    }

    /**
     * Local transit has no search tab, so lines is both the visible fragment and currentFragment.
     * The listener variant without search handles the bar.
     */
    private void setupLocalTransitNavigation() {

        currentFragment = linesFragment;
        w0_2.r("setupLocalTransitNavigation");

        //Add all views to main container
        FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
        profileTransaction.disallowAddToBackStack();
        profileTransaction.add(R.id.main_container, profileFragment, "3");
        profileTransaction.hide(profileFragment);
        profileTransaction.commit();
        FragmentTransaction bookingsTransaction = fragmentManager.beginTransaction();
        bookingsTransaction.disallowAddToBackStack();
        bookingsTransaction.add(R.id.main_container, bookingsFragment, "2");
        bookingsTransaction.hide(bookingsFragment);
        bookingsTransaction.commit();
        FragmentTransaction linesTransaction = fragmentManager.beginTransaction();
        linesTransaction.disallowAddToBackStack();
        linesTransaction.add(R.id.main_container, linesFragment, "4");
        linesTransaction.commit();


        binding.localNavigation.setOnNavigationItemSelectedListener(new NavigationItemListenerNoSearch(this));

        if (initialTabIndex != -1) {
            new Handler().postDelayed(new RestoreCurrentTabRunnable(this), 200);
        } else {
            // With no requested tab, the lines tab is selected after the delay if it is not
            // selected already.
            new Handler().postDelayed(new SelectLinesTabIfNotSelectedRunnable(this), 200);
        }
    }

    /**
     * Adds all four fragments with only search visible. Lines stays hidden until its tab is chosen
     * through the combined bar's listener.
     */
    private void setupBothNavigations() {

        w0_2.r("setupIntercityNavigation");

        //Add all views to main container
        FragmentTransaction profileTransaction = fragmentManager.beginTransaction();
        profileTransaction.disallowAddToBackStack();
        profileTransaction.add(R.id.main_container, profileFragment, "3");
        profileTransaction.hide(profileFragment);
        profileTransaction.commit();
        FragmentTransaction bookingsTransaction = fragmentManager.beginTransaction();
        bookingsTransaction.disallowAddToBackStack();
        bookingsTransaction.add(R.id.main_container, bookingsFragment, "2");
        bookingsTransaction.hide(bookingsFragment);
        bookingsTransaction.commit();
        FragmentTransaction linesTransaction = fragmentManager.beginTransaction();
        linesTransaction.disallowAddToBackStack();
        linesTransaction.add(R.id.main_container, linesFragment, "4");
        linesTransaction.hide(linesFragment);
        linesTransaction.commit();
        FragmentTransaction searchTransaction = fragmentManager.beginTransaction();
        searchTransaction.disallowAddToBackStack();
        searchTransaction.add(R.id.main_container, searchFragment, "1");
        searchTransaction.commit();


        binding.bothNavigation.setOnNavigationItemSelectedListener(new NavigationItemListener(this));

        if (initialTabIndex != -1) {
            new Handler().postDelayed(new RestoreCurrentTabLaterRunnable(this), 200);
        } else {
            new Handler().postDelayed(new SelectFirstTabIfNotSearchRunnable(this), 200);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11, used by the update flow, triggers a fresh update check. Other
        // results are left to the superclass.
        switch (requestCode) {
            case 11:
                checkForUpdates();
        }
    }

    @Override
    public final void onDestroy() {
        w0_2.r("onDestroy");
        super.onDestroy();
    }

    /**
     * Unregisters the install listener while the activity is not visible. onResume calls
     * checkForUpdates, which registers it again on a new manager.
     */
    @Override
    public final void onStop() {
        if (appUpdateManager != null)
            appUpdateManager.unregisterListener(installStateListener);
        super.onStop();
    }

    @Override
    public final void onResume() {

        w0_2.r("onResume");

        super.onResume();

        // Check for update status
        checkForUpdates();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
