/*
 * Trip search results screen paired with a SearchViewModel. onCreate takes the Search from the
 * "search" extra, wires seven hideable bottom sheets to the binding's panels, hands the search and
 * session user to the model and then starts loadTrips. setupViews6 sets up the vertical lists in
 * the main view and in the panels. Several SearchView2 callbacks open a sheet through toggleSheet,
 * and their closing counterparts hide that sheet and then toggle the filter sheet. activeSheet
 * names the sheet last toggled, or is null after any hideSheet. Opening trip details requires a
 * session user and goes through the model's request executor.
 */
package dev.selmeza.oto.englizya.ui.search_result;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.binding.ShimmerListBinding2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.DismissDialogListener;
import dev.selmeza.oto.englizya.controller.LocationNavigator;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.response.Favorite;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.choose_seats.ChooseSeatActivity;

import java.util.List;

import network.RequestExecutor;
import network.ResponseObserver;

import app.base.BasePresenter;

import trips.DateSheetCallback;
import app.trips.FavoriteCallback;
import trips.FilterSheetCallback;
import trips.PriceSheetCallback;
import app.trips.RefreshTask;
import app.trips.SearchView2;
import app.trips.SearchViewModel;
import trips.SeatSheetCallback;
import trips.SortSheetCallback;
import trips.TicketSheetCallback;
import trips.TimeSheetCallback;

import app.util.Dimens;

public class SearchResultActivity extends ActivityWithBack implements SearchView2 {
    public static final int NO_RESULT = 0;
    /**
     * Sheet last passed to toggleSheet, or null after any hideSheet call; onBackPressed and
     * toggleSheet consult it.
     */
    public BottomSheetBehavior activeSheet;
    public ShimmerListBinding2 binding;
    public BottomSheetBehavior dateSheet;
    public BottomSheetBehavior filterSheet;
    public BottomSheetBehavior priceSheet;
    /**
     * Search criteria from the intent; null when the extra is missing, and then null is what the
     * model receives.
     */
    public Search search;
    public BottomSheetBehavior seatSheet;
    public BottomSheetBehavior sortSheet;
    public BottomSheetBehavior ticketSheet;
    public BottomSheetBehavior timeSheet;
    public SearchViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    public final void onBackPressed() {
        BottomSheetBehavior bottomSheetBehavior = this.activeSheet;
        if (bottomSheetBehavior == null) {
            super.onBackPressed();
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSheet(bottomSheetBehavior);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Read before super.onCreate so this.search is already set while the base onCreate runs.
        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("search")) {
            this.search = (Search) getIntent().getExtras().getSerializable("search");
        }
        super.onCreate(bundle);
        this.viewModel.setView(this);
        // Trip list item events go to a TripsPresenterListener built around this activity.
        this.viewModel.tripAdapter.handler = new SearchView2.TripsPresenterListener(this);
        this.binding = (ShimmerListBinding2) this.viewBinding;
        this.binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimary);
        // Sheet names do not follow panel names: filter uses statusPanel, ticket actionPanel, date
        // bottomPanel, time headerPanel, sort toolbarPanel, price footerPanel and seat sideBar.
        // Each one is hideable, has a peek height set from 0 dp and gets its own callback.
        this.filterSheet = BottomSheetBehavior.from(this.binding.statusPanel.getRoot());
        this.filterSheet.setHideable(true);
        this.filterSheet.addBottomSheetCallback(new FilterSheetCallback());
        this.filterSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        this.ticketSheet = BottomSheetBehavior.from(this.binding.actionPanel.getRoot());
        this.ticketSheet.setHideable(true);
        this.ticketSheet.addBottomSheetCallback(new TicketSheetCallback(this));
        this.ticketSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        // The switch inside the ticket sheet's panel reports to the model's ratingSwitchListener.
        this.binding.actionPanel.switchView.setOnSwitchChangeListener(this.viewModel.ratingSwitchListener);
        this.dateSheet = BottomSheetBehavior.from(this.binding.bottomPanel.getRoot());
        this.dateSheet.setHideable(true);
        this.dateSheet.addBottomSheetCallback(new DateSheetCallback(this));
        this.dateSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        this.timeSheet = BottomSheetBehavior.from(this.binding.headerPanel.getRoot());
        this.timeSheet.setHideable(true);
        this.timeSheet.addBottomSheetCallback(new TimeSheetCallback(this));
        this.timeSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        this.sortSheet = BottomSheetBehavior.from(this.binding.toolbarPanel.getRoot());
        this.sortSheet.setHideable(true);
        this.sortSheet.addBottomSheetCallback(new SortSheetCallback(this));
        this.sortSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        this.priceSheet = BottomSheetBehavior.from(this.binding.footerPanel.getRoot());
        this.priceSheet.setHideable(true);
        this.priceSheet.addBottomSheetCallback(new PriceSheetCallback(this));
        this.priceSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        this.seatSheet = BottomSheetBehavior.from(this.binding.sideBar.getRoot());
        this.seatSheet.setHideable(true);
        this.seatSheet.addBottomSheetCallback(new SeatSheetCallback(this));
        this.seatSheet.setPeekHeight(Dimens.dpToPx(0.0f));
        // loadTrips is started only after the model holds both the search and the session user,
        // either of which may be null.
        ObservableField<Search> searchField = this.viewModel.search;
        searchField.set(this.search);
        searchField.notifyChange();
        this.viewModel.userData = UserSession.loadUserData(this);
        this.viewModel.loadTrips();
    }

    @Override
    public final void setupViews6() {
        super.setupViews6();
        // Six vertical, non-reversed lists are set up. The main trip list has no divider, while
        // each panel list gets a vertical DividerItemDecoration. All of them disable nested
        // scrolling and declare a fixed size. viewBinding is read directly, so this does not rely
        // on the binding field that onCreate assigns after super.onCreate.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).listView.setLayoutManager(linearLayoutManager);
        ((ShimmerListBinding2) this.viewBinding).listView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).listView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).bottomPanel.recyclerView.setLayoutManager(linearLayoutManager2);
        ((ShimmerListBinding2) this.viewBinding).bottomPanel.recyclerView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).bottomPanel.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        ((ShimmerListBinding2) this.viewBinding).bottomPanel.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).headerPanel.listView.setLayoutManager(linearLayoutManager3);
        ((ShimmerListBinding2) this.viewBinding).headerPanel.listView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).headerPanel.listView.addItemDecoration(new DividerItemDecoration(this, 1));
        ((ShimmerListBinding2) this.viewBinding).headerPanel.listView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).toolbarPanel.recyclerView.setLayoutManager(linearLayoutManager4);
        ((ShimmerListBinding2) this.viewBinding).toolbarPanel.recyclerView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).toolbarPanel.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        ((ShimmerListBinding2) this.viewBinding).toolbarPanel.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).footerPanel.recyclerView.setLayoutManager(linearLayoutManager5);
        ((ShimmerListBinding2) this.viewBinding).footerPanel.recyclerView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).footerPanel.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        ((ShimmerListBinding2) this.viewBinding).footerPanel.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager6 = new LinearLayoutManager(this, 1, false);
        ((ShimmerListBinding2) this.viewBinding).sideBar.recyclerView.setLayoutManager(linearLayoutManager6);
        ((ShimmerListBinding2) this.viewBinding).sideBar.recyclerView.setHasFixedSize(true);
        ((ShimmerListBinding2) this.viewBinding).sideBar.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        ((ShimmerListBinding2) this.viewBinding).sideBar.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public final BasePresenter getPresenter() {
        return this.viewModel;
    }

    @Override
    public final SearchViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void initObservers() {
    }

    @Override
    public final void initMenu() {
    }

    @Override
    public final String getToolbarTitle() {
        return getString(R.string.choose_your_ticket);
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.viewModel.getClass();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SearchViewModel searchViewModel = this.viewModel;
        // Pending refreshTask posts are cancelled so they do not run after destroy; both handler
        // and task must be non-null for that.
        Handler handler = searchViewModel.handler;
        if (handler != null) {
            RefreshTask refreshTask = searchViewModel.refreshTask;
            if (refreshTask != null) {
                handler.removeCallbacks(refreshTask);
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.viewModel.getClass();
    }

    @Override
    public final void openTripDetail(Trip trip, int i2) {
        // Requires a session user; without one only the login_first message is shown.
        if (UserSession.loadUserData(this) != null) {
            // Trips already marked favorite are skipped. Otherwise loading is set and
            // getTripDetails is requested, with the list position i2 carried by FavoriteCallback.
            if (!trip.isFavorite().get()) {
                SearchViewModel searchViewModel = this.viewModel;
                searchViewModel.setLoading(true);
                FavoriteCallback favoriteCallback = new FavoriteCallback(searchViewModel, i2);
                RequestExecutor requestExecutor = searchViewModel.requestExecutor;
                requestExecutor.callApi(requestExecutor.api.getTripDetails(trip), new ResponseObserver(favoriteCallback));
            }
            return;
        }
        showMessage(getString(R.string.login_first));
    }

    @Override
    public final void navigateBack() {
        // Ticket sheet opens here; refreshTripList hides it and returns to the filter sheet.
        toggleSheet(this.ticketSheet);
    }

    @Override
    public final void refreshTripList() {
        // Shared by the close methods below: hideSheet clears activeSheet, so toggleSheet hides
        // nothing else and expands the filter sheet, or collapses it if it is still expanded.
        // Example: if the filter sheet was active when the ticket sheet opened, toggleSheet hid it
        // then, so here it expands again.
        hideSheet(this.ticketSheet);
        toggleSheet(this.filterSheet);
    }

    @Override
    public final void showSearchProgress() {
        // Seat sheet opens here; hideProgress closes it and returns to the filter sheet.
        toggleSheet(this.seatSheet);
    }

    @Override
    public final void showNoResults() {
        // Sort sheet opens here; closeSortSheet reverses it.
        toggleSheet(this.sortSheet);
    }

    @Override
    public final void showUserData(UserData userData) {
        // Only the favorites of the incoming user are kept: they replace those of the stored
        // session user, which is then saved again.
        List<Favorite> favorites = userData.getFavorites();
        UserData loadUserData = UserSession.loadUserData(this);
        if (loadUserData != null) {
            loadUserData.setFavorites(favorites);
            UserSession.saveUserData(this, loadUserData);
        }
        // Reloaded from the session, so the model sees null when no session user exists.
        this.viewModel.userData = UserSession.loadUserData(this);
    }

    @Override
    public final void showBookingConfirmation(Book book) {
        Intent intent = new Intent(this, ChooseSeatActivity.class);
        intent.putExtra("book", book);
        startActivity(intent);
    }

    public final void closeSortSheet() {
        hideSheet(this.sortSheet);
        toggleSheet(this.filterSheet);
    }

    public final void closePriceSheet() {
        hideSheet(this.priceSheet);
        toggleSheet(this.filterSheet);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // For the filter item, an expanded filter sheet is hidden; otherwise it opens only when
        // the model is not loading and allTrips is non-empty. The item is passed to super on every
        // path, so super's result decides whether the event counts as handled.
        if (menuItem.getItemId() == R.id.action_filter) {
            if (this.filterSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                hideSheet(this.filterSheet);
            } else {
                SearchViewModel searchViewModel = this.viewModel;
                if (!(!searchViewModel.loading.get() && !searchViewModel.allTrips.isEmpty())) {
                    return super.onOptionsItemSelected(menuItem);
                }
                toggleSheet(this.filterSheet);
            }
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onRetry() {
        // Price sheet opens here; closePriceSheet reverses it.
        toggleSheet(this.priceSheet);
    }

    @Override
    public final void hideProgress() {
        hideSheet(this.seatSheet);
        toggleSheet(this.filterSheet);
    }

    public final void closeTimeSheet() {
        hideSheet(this.timeSheet);
        toggleSheet(this.filterSheet);
    }

    @Override
    public final void showBoardingPoint(Trip trip) {
        // The trip must carry a boarding entry whose city and boarding point are non-null; the
        // city becomes the title and the point name the message.
        String name = trip.getFromBoarding().getCity().getName();
        String name2 = trip.getFromBoarding().getBoardingPoint().getName();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setTitle(name);
        builder.setMessage(name2);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.ok), new DismissDialogListener());
        builder.create().show();
    }

    @Override
    public final void openBoardingLocation(Trip trip) {
        Location location = trip.getFromBoarding().getLocation();
        if (location != null) {
            // Latitude text that is missing or not a number ends up as 0 through the caught
            // exception. Only a value above 0 opens maps: "30.05" opens, while "-33.9", "0" or
            // "abc" do nothing.
            double d = 0.0d;
            try {
                d = Double.parseDouble(location.getLatitude());
            } catch (Exception unused) {
            }
            if (d > 0.0d) {
                LocationNavigator.openLocationInMaps(this, location);
            }
        }
    }

    @Override
    public final void onSearchFinished() {
    }

    /** Closes the currently open sheet, if any, then expands the given one or collapses it when already expanded. */
    public final void toggleSheet(BottomSheetBehavior bottomSheetBehavior) {
        BottomSheetBehavior bottomSheetBehavior2 = this.activeSheet;
        // Only a different open sheet is hidden first; toggling the active sheet again just flips
        // its state.
        if (bottomSheetBehavior2 != null && bottomSheetBehavior2 != bottomSheetBehavior) {
            hideSheet(bottomSheetBehavior2);
        }
        // activeSheet is set even when the sheet ends up collapsed, so a later back press sees a
        // non-expanded sheet and leaves the screen.
        this.activeSheet = bottomSheetBehavior;
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    public final void hideSheet(BottomSheetBehavior bottomSheetBehavior) {
        this.activeSheet = null;
        // The hidden state is only accepted for a hideable sheet, so hideable is set again first.
        // activeSheet is cleared whichever sheet is hidden, even one that was not active.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public final void showEmptyState() {
        // Same rule as the filter menu item: an expanded filter sheet is hidden; otherwise it
        // opens only when the model is not loading and trips exist.
        if (this.filterSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hideSheet(this.filterSheet);
            return;
        }
        SearchViewModel searchViewModel = this.viewModel;
        if (!searchViewModel.loading.get() && !searchViewModel.allTrips.isEmpty()) {
            toggleSheet(this.filterSheet);
        }
    }

    @Override
    public final void showError() {
        // Time sheet opens here; closeTimeSheet reverses it.
        toggleSheet(this.timeSheet);
    }

    @Override
    public final void showFilterDialog() {
        // Date sheet opens here; showSearchForm closes it and returns to the filter sheet.
        toggleSheet(this.dateSheet);
    }

    @Override
    public final void showSearchForm() {
        hideSheet(this.dateSheet);
        toggleSheet(this.filterSheet);
    }
}
