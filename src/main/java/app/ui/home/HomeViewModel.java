/*
 * Keeps the home screen's bound state: city lists, the chosen origin and destination, the display
 * date, the Search payload, loading and login flags, and two filterable city adapters. Typing in
 * an origin or destination field filters the matching adapter, and clicking a city updates the
 * selections and asks the view to hide its sheet. loadCities fetches cities through cityRepository
 * and feeds them to updateCityLists, which derives the origin list and the default picks. getView
 * must return an attached view whenever a click, a load result or navigateNext arrives.
 */
package app.ui.home;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;

import app.di.AppComponent;

import app.base.BasePresenter;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.controller.CheckFilterPredicate;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.request.IndexedFilterPredicate;
import dev.selmeza.oto.englizya.model.request.Search;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.callback.ApiCallback;
import listeners.CityClickListener;

import network.ResponseObserver;
import network.RequestExecutor;

public final class HomeViewModel extends BasePresenter<HomeView> {

    /**
     * Filled by updateCityLists from allCities; it is separate from the list inside originAdapter.
     */
    public final androidx.databinding.i_2<List<City>> originCities;
    public final androidx.databinding.i_2<List<City>> destinationCities;
    public final androidx.databinding.i_2<List<City>> allCities;
    public final CityAdapter originAdapter;
    public final CityAdapter destinationAdapter;
    public final ObservableBoolean isLoading;

    public final androidx.databinding.i_2<String> displayDate;
    public final androidx.databinding.i_2<City> selectedOrigin;
    public final androidx.databinding.i_2<City> selectedDestination;
    /**
     * Shared with the calendar listener and the date sheet callback, which both write its date.
     */
    public final Search search;

    public final TextWatcher originWatcher;

    public final TextWatcher destinationWatcher;

    public final ObservableBoolean isLoggedIn;

    public final RequestExecutor cityRepository;

    public final RequestExecutor userRepository;

    // The same members under the names the home and calendar bindings use.
    public final androidx.databinding.i_2<City> fromCity, toCity;
    /**
     * Aliases assigned in the constructor to the same objects as the fields above, so a change
     * made through either name is the same change.
     */
    public final androidx.databinding.i_2<List<City>> cities, toCities, routes;
    public final androidx.databinding.i_2<String> dateText;
    public final Search selectedDay;
    public final com.google.android.gms.internal.measurement.v4_2 strings = eventLogger;

    public HomeViewModel() {
        new ObservableBoolean(true);
        ArrayList<City> list = new ArrayList<>();
        originCities = new androidx.databinding.i_2<>(list);
        ArrayList<City> list1 = new ArrayList<>();
        destinationCities = new androidx.databinding.i_2<>(list1);
        ArrayList<City> list2 = new ArrayList<>();
        allCities = new androidx.databinding.i_2<>(list2);
        ArrayList<City> list3 = new ArrayList<>();
        originAdapter = new CityAdapter(list3);
        ArrayList<City> list4 = new ArrayList<>();
        destinationAdapter = new CityAdapter(list4);
        isLoading = new ObservableBoolean(false);

        Calendar calendar = Calendar.getInstance();
        Date date = new Date();
        date.setTime(calendar.getTimeInMillis());
        Locale locale = Locale.ENGLISH;
        // English weekday abbreviation, then year/month/day with slashes, so the label uses a
        // fixed language whatever the device locale.
        String formatted = new SimpleDateFormat("E, yyyy/MM/dd", locale).format(date);
        this.displayDate = new androidx.databinding.i_2<>(formatted);

        selectedOrigin = new androidx.databinding.i_2<>();
        selectedDestination = new androidx.databinding.i_2<>();
        search = new Search();
        fromCity = selectedOrigin;
        toCity = selectedDestination;
        cities = originCities;
        toCities = destinationCities;
        routes = allCities;
        dateText = displayDate;
        selectedDay = search;

        originWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable text) {
                CityAdapter adapter = originAdapter;
                // A new CityFilter is made on each edit; Filter.filter runs performFiltering off
                // the calling thread and publishes back on it, and the first run copies the
                // adapter's list as the full source.
                new CityFilter(adapter).filter(text.toString());
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };

        destinationWatcher = new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable text) {
                CityAdapter adapter = destinationAdapter;
                new CityFilter(adapter).filter(text.toString());
            }

            @Override
            public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}

            @Override
            public final void onTextChanged(CharSequence sequence, int start, int before, int count) {}
        };

        isLoggedIn = new ObservableBoolean(false);

        AppComponent component = ApplicationClass.component;
        component.contextProvider.get();
        component.mobApiServiceProvider.get();
        component.apiRepository();
        new HomeDefaults();
        this.cityRepository = ApplicationClass.component.remoteDataSource();
        // userRepository is what HomeFragment uses for the current-user request; cityRepository
        // serves getCities.
        this.userRepository = ApplicationClass.component.remoteDataSource();

        originAdapter.listener = new CityClickListener() {
            @Override
            public final void onCityClick(City city, int position) {
                selectedOrigin.b(city);
                selectedOrigin.notifyChange();
                androidx.databinding.i_2<City> selected = selectedDestination;
                // The destination defaults to the origin's first city, so getCities() must be
                // non-empty here.
                selected.b((City) city.getCities().get(0));
                selected.notifyChange();
                destinationCities.b(city.getCities());
                destinationCities.notifyChange();
                HomeView view = getView();
                view.hideCitySheet();
            }
        };

        // Only the destination changes; the origin and the destination list stay as they were.
        destinationAdapter.listener = new CityClickListener() {
            @Override
            public final void onCityClick(City city, int position) {
                selectedDestination.b(city);
                selectedDestination.notifyChange();
                HomeView view = getView();
                view.hideFavoriteSheet();
            }
        };
    }

    public final void loadCities() {
        // The loading flag is cleared on both success and error.
        setLoading(true);

        ApiCallback callback = new ApiCallback() {
            @Override
            public final void onError(List errors) {
                setLoading(false);
            }

            @Override
            public final void onSuccess(Object result) {
                List cities = (List) result;
                setLoading(false);
                Handler handler = new Handler();
                // The lists update at once, while ShowCitiesTask passes the same list to
                // showCities 2000 ms later, where HomeFragment saves it.
                ShowCitiesTask task = new ShowCitiesTask(HomeViewModel.this, cities);
                handler.postDelayed(task, 2000L);
                updateCityLists(cities);
            }
        };

        RequestExecutor repository = cityRepository;
        ResponseObserver rpcCallback = new ResponseObserver(callback);
        repository.callApi(repository.apiService.getCities(), rpcCallback);
    }

    public final HomeViewModel getNavigation() {
        // Returns this instance, so callers reach navigateNext and the other members through it.
        return this;
    }

    /** The chosen day is confirmed: the calendar sheet closes. */
    public final void navigateNext() {
        getView().hideCalendarSheet();
    }

    public final void updateCityLists(List<City> cities) {
        androidx.databinding.i_2<List<City>> all = this.allCities;
        // all.o is cleared and refilled from the input in place before notifyChange.
        all.o.clear();
        all.o.addAll(cities);
        all.notifyChange();

        androidx.databinding.i_2<List<City>> origins = this.originCities;
        origins.o.clear();
        // Collectors.toList keeps encounter order even on a parallel stream, so the origins follow
        // the order of allCities.
        origins.b((List) ((Stream) all.o.stream().parallel())
                .filter(new CheckFilterPredicate(0))
                .collect(Collectors.toList()));
        origins.notifyChange();

        // The default origin is the first origin passing IndexedFilterPredicate(2); get() throws
        // NoSuchElementException when none passes.
        City city = (City) origins.o.stream()
                .filter(new IndexedFilterPredicate(2))
                .findFirst()
                .get();

        this.selectedOrigin.b(city);
        this.selectedOrigin.notifyChange();

        androidx.databinding.i_2<List<City>> destinations = this.destinationCities;
        destinations.b(city.getCities());
        destinations.notifyChange();

        // With no destinations the earlier selection is kept but still notified; otherwise the
        // first destination becomes the selection.
        boolean empty = destinations.o.isEmpty();
        androidx.databinding.i_2<City> selected = this.selectedDestination;
        if (!empty) {
            selected.b(destinations.o.get(0));
        }
        selected.notifyChange();
    }
}
