/*
 * Hosts the home search screen for HomeViewModel. onCreate marks the login state, prepares the
 * city-loading runnable and replays cached cities. onStart wires the calendar and builds three
 * hideable bottom sheets, then schedules a city load once isResumed is set. toggleSheet and the
 * hide methods keep openSheet pointing at the sheet last toggled, so closeSheet can dismiss it.
 * The view model calls back through the HomeView methods to toggle sheets, persist cities and
 * favorites and open search results, and onResume refreshes the stored user's favorites.
 */
package app.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ContactFormBinding;

import app.base.BaseActivity;
import app.base.BaseFragment;
import app.base.BasePresenter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.applandeo.materialcalendarview.CalendarView;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.CitiesLoader;
import dev.selmeza.oto.englizya.controller.PrefsHelper;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.response.Favorite;
import dev.selmeza.oto.englizya.ui.search_result.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

import network.ResponseObserver;
import network.RequestExecutor;

import app.util.Dimens;

/**
 * Home screen: search form with a date sheet and two city sheets.
 */
public class HomeFragment extends BaseFragment implements HomeView {

    public HomeViewModel homeViewModel;
    /**
     * True from onStart until onStop; postLoadWhenResumed waits on it before posting the load.
     */
    public boolean isResumed;
    /**
     * Created in onCreate; postLoadWhenResumed posts loadRunnable on it, so onCreate must run
     * first.
     */
    public android.os.Handler handler;
    public Runnable loadRunnable;
    public ContactFormBinding binding;
    public UserData userData;
    public BottomSheetBehavior dateSheet;
    public BottomSheetBehavior citySheet;
    public BottomSheetBehavior favoriteSheet;
    /** Sheet opened last by toggleSheet; closed by closeSheet. */
    public BottomSheetBehavior openSheet;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public final void attachView() {
        homeViewModel.setView(this);
    }

    @Override
    public final BasePresenter getViewModel() {
        return homeViewModel;
    }

    @Override
    public final void initView() {}

    @Override
    public final void showCalendarSheet() {
        toggleSheet(dateSheet);
    }

    /**
     * Clears openSheet whichever sheet it pointed to; the sheet is made hideable first because a
     * bottom sheet only goes to STATE_HIDDEN when it is hideable.
     */
    @Override
    public final void hideCalendarSheet() {
        BottomSheetBehavior sheet = dateSheet;
        openSheet = null;
        sheet.setHideable(true);
        sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public final void showCitySheet() {
        toggleSheet(citySheet);
    }

    /**
     * With the keyboard up, the keyboard is hidden first and the sheet waits 200 ms; otherwise the
     * delay is 0, but the hide is still posted and runs on a later turn of the message loop.
     */
    @Override
    public final void hideCitySheet() {
        int delay;
        if (isKeyboardActive()) {
            BaseActivity active = activity;
            if (active != null) {
                active.hideKeyboard();
            }
            delay = 200;
        } else {
            delay = 0;
        }
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior sheet = citySheet;
                openSheet = null;
                sheet.setHideable(true);
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, delay);
    }

    @Override
    public final void showFavoriteSheet() {
        toggleSheet(favoriteSheet);
    }

    @Override
    public final void hideFavoriteSheet() {
        // Same delay rule as hideCitySheet: 200 ms after hiding the keyboard, else 0 ms.
        int delay;
        if (isKeyboardActive()) {
            BaseActivity active = activity;
            if (active != null) {
                active.hideKeyboard();
            }
            delay = 200;
        } else {
            delay = 0;
        }
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior sheet = favoriteSheet;
                openSheet = null;
                sheet.setHideable(true);
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, delay);
    }

    @Override
    public final void closeSheet() {
        // Does nothing when no sheet is recorded as open.
        BottomSheetBehavior sheet = openSheet;
        if (sheet != null) {
            openSheet = null;
            sheet.setHideable(true);
            sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public final void openSearchResults(Search search) {
        Intent intent = new Intent(activity, SearchResultActivity.class);
        intent.putExtra("search", search);
        activity.startActivity(intent);
    }

    @Override
    public final void showCities(List<City> cities) {
        // Persists the list under the key "cities"; when the fragment has no activity the list is
        // dropped.
        BaseActivity active = activity;
        if (active != null) {
            PrefsHelper.saveObject(active, "cities", cities);
        }
    }

    @Override
    public final void saveFavorites(List<Favorite> favorites) {
        BaseActivity active = activity;
        if (active != null) {
            // Only an already stored user is updated; with no session the favorites are discarded.
            UserData ud = UserSession.loadUserData(active);
            if (ud != null) {
                ud.setFavorites(favorites);
                UserSession.saveUserData(active, ud);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        isResumed = true;
        // Caches the base class binding as ContactFormBinding; each sheet below comes from one of
        // its included layouts.
        CalendarView view = (binding = (ContactFormBinding) super.binding).dateLayout.calendarView;
        HomeViewModel vm = homeViewModel;
        view.setOnDayClickListener(new CalendarDateListener(vm));

        (dateSheet = BottomSheetBehavior.from(binding.dateLayout.getRoot())).setHideable(true);
        // Only the date sheet reacts to state changes: DateResetSheetCallback may reset the search
        // date when this sheet collapses.
        dateSheet.setBottomSheetCallback(new DateResetSheetCallback(this));
        dateSheet.setPeekHeight(Dimens.dpToPx(0.0F));

        (citySheet = BottomSheetBehavior.from(binding.emailLayout.getRoot())).setHideable(true);
        citySheet.setBottomSheetCallback(new NoOpSheetCallback());
        citySheet.setPeekHeight(Dimens.dpToPx(0.0F));

        (favoriteSheet = BottomSheetBehavior.from(binding.phoneLayout.getRoot())).setHideable(true);
        favoriteSheet.setBottomSheetCallback(new NoOpSheetCallbackAlt());
        favoriteSheet.setPeekHeight(Dimens.dpToPx(0.0F));

        ((ContactFormBinding) super.binding).emailLayout.boardingRecycler.setLayoutManager(new LinearLayoutManager(activity, 1, false));

        // isResumed was just set, so this posts loadRunnable 100 ms from now.
        postLoadWhenResumed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        handler = new android.os.Handler();

        // A stored session marks the view model as logged in before any network call.
        if ((userData = UserSession.loadUserData(activity)) != null) {
            HomeViewModel vm = homeViewModel;
            ObservableBoolean loggedIn = vm.isLoggedIn;
            loggedIn.set(true);
            loggedIn.notifyChange();
        }

        loadRunnable = new Runnable() {
            @Override
            public final void run() {
                HomeViewModel vm = homeViewModel;
                if (vm != null) {
                    vm.loadCities();
                }
            }
        };

        // Cached cities are read now and handed to updateCityLists 200 ms later; a null result
        // skips the update.
        ArrayList<City> cities = CitiesLoader.loadCities(activity);
        new android.os.Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                if (cities != null) {
                    homeViewModel.updateCityLists(cities);
                }
            }
        }, 200L);
    }

    @Override
    public final void onStop() {
        super.onStop();
        isResumed = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs only with a stored session: it fetches the current user, and FavoritesLoadCallback
        // passes that user's favorites back to saveFavorites.
        if (UserSession.loadUserData(activity) != null) {
            HomeViewModel vm = homeViewModel;
            FavoritesLoadCallback callback = new FavoritesLoadCallback(vm);
            RequestExecutor executor = vm.userRepository;
            executor.callApi(executor.api.getCurrentUser(), new ResponseObserver(callback));
        }
    }

    public final void toggleSheet(BottomSheetBehavior sheet) {
        // State is read before closeSheet, which may hide this same sheet; for example, an open
        // date sheet in EXPANDED is hidden by closeSheet and then set to COLLAPSED, while a
        // different open sheet is hidden and this one expanded.
        int state = sheet.getState();
        closeSheet();
        openSheet = sheet;
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            sheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            sheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Polls every 50 ms until isResumed is true, then posts loadRunnable 100 ms later; polling
     * continues for as long as the fragment stays stopped.
     */
    public final void postLoadWhenResumed() {
        if (isResumed) {
            handler.postDelayed(loadRunnable, 100L);
        } else {
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public final void run() {
                    postLoadWhenResumed();
                }
            }, 50L);
        }
    }

    public final void syncUserState() {
        // Acts only when no user was found in onCreate but one is stored now: it marks the view
        // model logged in and reloads cities.
        if (userData == null && UserSession.loadUserData(activity) != null) {
            HomeViewModel vm = homeViewModel;
            UserData freshData = UserSession.loadUserData(activity);
            ObservableBoolean loggedIn = vm.isLoggedIn;
            loggedIn.set(freshData != null);
            loggedIn.notifyChange();
            homeViewModel.loadCities();
        }
    }
}
