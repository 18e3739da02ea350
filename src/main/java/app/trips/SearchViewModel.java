/*
 * Backs the trip results screen. loadTrips clears the filters, cancels any pending request and
 * sends the current Search. searchCallback stores the returned trips, flags favorites, rebuilds
 * the five filter option lists from the results and publishes the trips. applyFilters then narrows
 * a copy of allTrips by the picked options and the rating. Most other methods only forward view
 * events to the attached SearchView2. search is read without null checks, so it must hold a Search
 * before filters are changed or applied.
 */
package app.trips;

import android.os.Handler;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.di.AppComponent;
import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.controller.CityTripPredicate;
import dev.selmeza.oto.englizya.controller.CheckFilterPredicate;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.CompanyIdPredicate;
import dev.selmeza.oto.englizya.model.request.IndexedBoardingMapper;
import dev.selmeza.oto.englizya.model.request.IndexedConverter;
import dev.selmeza.oto.englizya.model.request.IndexedExtractor;
import dev.selmeza.oto.englizya.model.request.IndexedFilterPredicate;
import dev.selmeza.oto.englizya.model.request.IndexedFunction;
import dev.selmeza.oto.englizya.model.request.IndexedMapper;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.Search;
import dev.selmeza.oto.englizya.model.response.Favorite;
import dev.selmeza.oto.englizya.model.response.ModelSelector;
import dev.selmeza.oto.englizya.model.response.SearchResponse;
import dev.selmeza.oto.englizya.ui.custom.FiveStateSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.base.BasePresenter;
import io.reactivex.disposables.Disposable;
import network.RequestExecutor;
import network.ResponseObserver;
import app.ui.binding.BoardingTimeAdapter;
import app.callback.ApiCallback;

public final class SearchViewModel extends BasePresenter<SearchView2> {
    /**
     * The request in flight. loadTrips disposes it before sending a new search, so only the latest
     * request stays live.
     */
    public Disposable paymentSession;
    public RefreshTask refreshTask;
    public final SearchService searchService;
    /**
     * Profile data used by searchCallback to flag favorite trips. When it is null or has no
     * favorites, that step is skipped.
     */
    public UserData userData;
    public final RequestExecutor requestExecutor;
    public final ResultListAdapter tripAdapter = new ResultListAdapter(new ArrayList());
    /**
     * Unfiltered trips of the last successful search. applyFilters always starts from a copy of
     * this list, so filters never stack across calls.
     */
    public final ArrayList allTrips = new ArrayList();
    /**
     * Trips currently shown. searchCallback and applyFilters replace this list, and
     * FavoriteCallback changes one trip in it in place.
     */
    public final ObservableField<List<Trip>> filteredTrips = new ObservableField<>(new ArrayList());
    public final ObservableBoolean loading = super.loading; // the flag setLoading sets
    public final ObservableField<Search> search = new ObservableField<>();
    public final ObservableBoolean refreshing = new ObservableBoolean(false);
    public final BoardingTimeAdapter<Trip.Company> companies = new BoardingTimeAdapter<>(new ArrayList<>());
    public final BoardingTimeAdapter<Trip.Boarding.BoardingPoint> boardingPoints = new BoardingTimeAdapter<>(new ArrayList<>());
    public final BoardingTimeAdapter<Trip.Details.TripClass> tripClasses = new BoardingTimeAdapter<>(new ArrayList<>());
    public final BoardingTimeAdapter<Trip.Boarding.TimeModel> boardingTimes = new BoardingTimeAdapter<>(new ArrayList<>());
    public final BoardingTimeAdapter<Trip.PaymentMethod> paymentMethods = new BoardingTimeAdapter<>(new ArrayList<>());
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the view model, and
     * throws if that thread has none.
     */
    public final Handler handler = new Handler();
    public final ObservableBoolean emptyState = new ObservableBoolean(false);
    // The same members under the names the search result and filter bindings use.
    public final ObservableField<List<Trip>> trips = filteredTrips;
    public final ResultListAdapter adapter = tripAdapter;
    public final BoardingTimeAdapter<Trip.Boarding.BoardingPoint> boardingPointsAdapter = boardingPoints;
    public final BoardingTimeAdapter<Trip.PaymentMethod> paymentMethodsAdapter = paymentMethods;
    public final BoardingTimeAdapter<Trip.Details.TripClass> tripClassesAdapter = tripClasses;
    public final app.base.MessageRelay ui = new app.base.MessageRelay(this);
    /** filteredTrips always holds the whole result list, so the list binding replaces its rows. */
    public final ObservableBoolean firstPage = new ObservableBoolean(true);
    /** Whether the filter button of the results screen takes taps. */
    public final ObservableBoolean actionEnabled = new ObservableBoolean(true);
    /** Whether the boarding points filter sheet is expanded (bound by its sheet layout). */
    public final ObservableBoolean filterVisible = new ObservableBoolean(false);
    /** Whether the rating filter sheet is expanded (bound by its sheet layout). */
    public final ObservableBoolean showFilter = new ObservableBoolean(false);
    public final FiveStateSwitch.OnSwitchChangeListener ratingSwitchListener = new FiveStateSwitch.OnSwitchChangeListener() {
        // The picked rating (1-5, or -1 when cleared) becomes the rating filter
        @Override
        public final void notifyChange(FiveStateSwitch view, int rating) {
            // This only stores the rating and notifies the binding. The shown trips do not change
            // until applyFilters runs.
            search.get().getFilterModel().setRating(rating);
            search.notifyChange();
        }
    };
    /**
     * Pull-to-refresh restarts from page 1, so loadTrips shows the loading flag again and clears
     * every filter.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        public final void onRefresh() {
            SearchViewModel searchViewModel = SearchViewModel.this;
            searchViewModel.getView().onSearchFinished();
            searchViewModel.page = 1;
            searchViewModel.loadTrips();
        }
    };
    /**
     * Only loadTrips reads it, to decide whether to show loading. Nothing in this class moves it
     * past 1.
     */
    public int page = 1;
    /**
     * Reply handler for searchTrips. Both branches call onSearchFinished and clear loading, so the
     * view leaves its progress state whether the search succeeds or fails.
     */
    public final ApiCallback searchCallback = new ApiCallback() {
        @Override // callbacks.ApiCallback
        public final void onError(List list) {
            SearchViewModel searchViewModel = SearchViewModel.this;
            searchViewModel.getView().onSearchFinished();
            searchViewModel.setLoading(false);
        }

        @Override // callbacks.ApiCallback
        public final void onSuccess(Object obj) {
            SearchResponse response = (SearchResponse) obj;
            response.getMaxTicketsPerRequest();
            SearchViewModel searchViewModel = SearchViewModel.this;
            ArrayList allTrips = searchViewModel.allTrips;
            // Cleared before the new trips are added, so a refresh replaces the old results
            // instead of appending to them.
            allTrips.clear();
            List trips = response.getTrips();
            UserData user = searchViewModel.userData;
            if (user != null && !user.getFavorites().isEmpty()) {
                List<Favorite> favorites = searchViewModel.userData.getFavorites();
                // A trip is a favorite when its first boarding point and destination city match a saved favorite.
                for (int index = 0; index < trips.size(); index++) {
                    Trip trip = (Trip) trips.get(index);
                    List<Trip.Boarding> boardingStations = trip.getBoardingStations();
                    // A trip with no boarding stations gets null here, and the check below treats
                    // null as no match, so such a trip is never flagged.
                    Trip.Boarding firstBoarding = boardingStations != null && !boardingStations.isEmpty()
                            ? boardingStations.get(0) : null;
                    for (Favorite favorite : favorites) {
                        // Example: a favorite from boarding point id 12 to city id 5 flags a trip
                        // whose first boarding station has point id 12 and whose destination city
                        // id is 5. Favorites with no fromBoarding are skipped.
                        if (favorite.getFromBoarding() == null || firstBoarding == null
                                || firstBoarding.getBoardingPoint().getId()
                                != favorite.getFromBoarding().getBoardingPoint().getId()
                                || trip.getToBoarding().getCity().getId()
                                != favorite.getToBoarding().getCity().getId()) {
                            continue;
                        }
                        ((Trip) trips.get(index)).setFavorite(true);
                    }
                }
            }
            // Favorite flags are set on the trip objects themselves before storing, so allTrips
            // and the shown list carry the same flags.
            allTrips.addAll(trips);
            // Each option list is built in two steps: first the distinct values found across the
            // results, then those values wrapped as filter items. distinct relies on the values'
            // equals. Parallel streams over ordered lists still keep the order of first
            // appearance.
            List tripCompanies = (List) ((Stream) trips.stream().parallel())
                    .map(new IndexedMapper(2)).distinct().collect(Collectors.toList());
            // The per-trip lists are flattened into one deduplicated list, and the next two option
            // lists are both drawn from it.
            List tripBoardings = (List) ((List) ((Stream) trips.stream().parallel())
                    .map(new IndexedFunction(3)).collect(Collectors.toList())).stream()
                    .flatMap(new IndexedConverter(5)).distinct().collect(Collectors.toList());
            List tripBoardingPoints = (List) ((Stream) tripBoardings.stream().parallel())
                    .map(new IndexedMapper(3)).distinct().collect(Collectors.toList());
            List tripBoardingTimes = (List) ((Stream) tripBoardings.stream().parallel())
                    .map(new IndexedBoardingMapper(6)).distinct().collect(Collectors.toList());
            List tripClassList = (List) ((Stream) trips.stream().parallel())
                    .map(new IndexedExtractor(4)).distinct().collect(Collectors.toList());
            // Payment methods are flattened from every trip in the same way before being
            // deduplicated.
            List tripPaymentMethods = (List) ((List) ((Stream) trips.stream().parallel())
                    .map(new ModelSelector(5)).collect(Collectors.toList())).stream()
                    .flatMap(new IndexedFunction(4)).distinct().collect(Collectors.toList());
            List companyItems = (List) ((Stream) tripCompanies.stream().parallel())
                    .map(new IndexedConverter(6)).collect(Collectors.toList());
            List boardingPointItems = (List) ((Stream) tripBoardingPoints.stream().parallel())
                    .map(new IndexedMapper(4)).collect(Collectors.toList());
            List tripClassItems = (List) ((Stream) tripClassList.stream().parallel())
                    .map(new IndexedBoardingMapper(5)).collect(Collectors.toList());
            List boardingTimeItems = (List) ((Stream) tripBoardingTimes.stream().parallel())
                    .map(new IndexedExtractor(3)).collect(Collectors.toList());
            List paymentMethodItems = (List) ((Stream) tripPaymentMethods.stream().parallel())
                    .map(new ModelSelector(4)).collect(Collectors.toList());
            // The option lists are replaced before the trips are published, so the filter sheets
            // only offer values present in this result.
            ObservableField<Search> searchField = searchViewModel.search;
            searchField.get().getFilterModel().setCompanies(companyItems);
            searchField.get().getFilterModel().setBoardingPoints(boardingPointItems);
            searchField.get().getFilterModel().setTripClasses(tripClassItems);
            searchField.get().getFilterModel().setBoardingTimes(boardingTimeItems);
            searchField.get().getFilterModel().setPaymentMethods(paymentMethodItems);
            searchField.notifyChange();
            searchViewModel.setLoading(false);
            ObservableField<List<Trip>> shownTrips = searchViewModel.filteredTrips;
            shownTrips.get().clear();
            // ObservableField.set notifies only when the reference changes, so notifyChange forces
            // the list binding to refresh in every case.
            shownTrips.set(trips);
            shownTrips.notifyChange();
            searchViewModel.getView().onSearchFinished();
        }
    };

    /**
     * The services come from ApplicationClass.component, so that component must be initialised
     * before a view model is built.
     */
    public SearchViewModel() {
        new ObservableInt(-1);
        new ObservableBoolean(false);
        AppComponent component = ApplicationClass.component;
        this.searchService = new SearchService(component.mobApiServiceProvider.get(), component.contextProvider.get());
        this.requestExecutor = ApplicationClass.component.remoteDataSource();
        this.tripAdapter.handler = new ResultListAdapter.TripRowHandler() {

        };
    }

    /**
     * Errors from resetFilters, such as a Search not yet set or option lists not yet filled, are
     * printed and do not stop the request.
     */
    public final void loadTrips() {
        try {
            resetFilters();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Disposable paymentSessionHolder = this.paymentSession;
        if (paymentSessionHolder != null) {
            paymentSessionHolder.dispose();
        }
        // Only the first page shows the loading indicator.
        if (this.page == 1) {
            setLoading(true);
        }
        Search search = this.search.get();
        SearchService searchService = this.searchService;
        // Kept so the next loadTrips or its caller can dispose it.
        this.paymentSession = searchService.callApi(searchService.api.searchTrips(search), new ResponseObserver(this.searchCallback));
    }

    /**
     * Collects the values picked out of each option list, then narrows a copy of allTrips one
     * group at a time. A group with nothing picked is skipped, so it keeps every trip. Groups
     * combine as AND and values within a group as OR. Example: with two companies picked and
     * rating 4, a trip passes if it belongs to either company and its star rate casts to 4.
     */
    public final void applyFilters() {
        List list = (List) this.search.get().getFilterModel().getCompanies().stream().parallel().filter(new IndexedFilterPredicate(3)).map(new IndexedConverter(3)).collect(Collectors.toList());
        List list2 = (List) this.search.get().getFilterModel().getBoardingPoints().stream().parallel().filter(new CompanyIdPredicate(5)).map(new IndexedBoardingMapper(2)).collect(Collectors.toList());
        List list3 = (List) this.search.get().getFilterModel().getTripClasses().stream().parallel().filter(new CheckFilterPredicate(2)).map(new ModelSelector(2)).collect(Collectors.toList());
        List list4 = (List) this.search.get().getFilterModel().getBoardingTimes().stream().parallel().filter(new IndexedFilterPredicate(4)).map(new IndexedConverter(4)).collect(Collectors.toList());
        List list5 = (List) this.search.get().getFilterModel().getPaymentMethods().stream().parallel().filter(new CompanyIdPredicate(6)).map(new IndexedBoardingMapper(3)).collect(Collectors.toList());
        List arrayList = new ArrayList();
        arrayList.clear();
        arrayList.addAll(this.allTrips);
        // -1 means no rating filter; resetFilters sets this value.
        if (this.search.get().getFilterModel().getRating() != -1) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new RatingOrPaymentFilter(0, this)).collect(Collectors.toList());
        }
        if (!list.isEmpty()) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new CompanyFilter(list)).collect(Collectors.toList());
        }
        if (!list2.isEmpty()) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new CityTripPredicate(1, list2)).collect(Collectors.toList());
        }
        if (!list3.isEmpty()) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new TripClassOrBoardingFilter(0, list3)).collect(Collectors.toList());
        }
        if (!list4.isEmpty()) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new BoardingTimeFilter(list4)).collect(Collectors.toList());
        }
        if (!list5.isEmpty()) {
            arrayList = (List) ((Stream) arrayList.stream().parallel()).filter(new PaymentMethodOrTimeFilter(0, list5)).collect(Collectors.toList());
        }
        // Only the shown list changes. allTrips stays whole, so clearing a filter and applying
        // again brings trips back.
        this.filteredTrips.set(arrayList);
        this.filteredTrips.notifyChange();
        getView().refreshTripList();
    }

    /**
     * Unchecks every option and sets the rating to -1, but leaves filteredTrips as it is. The
     * shown trips stay narrowed until applyFilters runs or a new search replaces them.
     */
    public final void resetFilters() {
        this.search.get().getFilterModel().setRating(-1);
        this.search.get().getFilterModel().getCompanies().forEach(new UncheckCompany());
        this.search.get().getFilterModel().getBoardingPoints().forEach(new UncheckBoardingPoint());
        this.search.get().getFilterModel().getTripClasses().forEach(new UncheckTripClass());
        this.search.get().getFilterModel().getBoardingTimes().forEach(new UncheckBoardingTime());
        this.search.get().getFilterModel().getPaymentMethods().forEach(new UncheckPaymentMethod());
        this.search.notifyChange();
    }

    public final void onFavoriteClick(Trip trip, int position) {
        // This only opens the detail view for the row; it sends no favorite request itself.
        getView().openTripDetail(trip, position);
    }

    public final void onBoardingPointClick(Trip trip) {
        getView().showBoardingPoint(trip);
    }

    public final void onLocationClick(Trip trip) {
        getView().openBoardingLocation(trip);
    }

    /** A trip picked in the results goes on to seat selection. */
    public final void bookTrip(Book book) {
        getView().showBookingConfirmation(book);
    }

    // The filter sheets' buttons reach the screen through these; each closes its sheet and goes
    // back to the main filter sheet.
    public final SearchViewModel getNavigator() {
        // getNavigator, presenter and getHandler all return this same object.
        return this;
    }

    public final SearchViewModel presenter() {
        return this;
    }

    public final SearchViewModel getHandler() {
        return this;
    }

    public final void onPaymentMethodsFilterApplied() {
        // This only hides progress; it applies no filter, so applyFilters must be called for the
        // list to change.
        getView().hideProgress();
    }

    public final void onApplyFilter() {
        // This closes the time sheet only; narrowing the list needs applyFilters.
        getView().closeTimeSheet();
    }

    public final void applyFilterChanges() {
        getView().closePriceSheet();
    }

    public final void search() {
        // This shows the search form without sending a request; loadTrips is what sends it.
        getView().showSearchForm();
    }

    public final void onTripClassesFilterApplied() {
        getView().closeSortSheet();
    }

    public final void setRefreshing(boolean show) {
        // ObservableBoolean.set notifies only on a change, so the extra notifyChange refreshes the
        // binding even when show is unchanged. showRefreshing does the same.
        this.refreshing.set(show);
        this.refreshing.notifyChange();
    }

    public final void showRefreshing(boolean show) {
        this.refreshing.set(show);
        this.refreshing.notifyChange();
    }
}
