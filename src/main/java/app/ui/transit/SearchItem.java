/*
 * View model of the Lines tab. It keeps the chosen city (restored from the "city" preference),
 * the transit companies of that city and their routes. Choosing a city in the cities sheet saves
 * it, reloads the routes and closes the sheet; choosing a company shows only that company's
 * routes, choosing it again shows all of them. Its TransitCallbacks (the fragment) open a route
 * and toggle the cities sheet.
 */
package app.ui.transit;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.i_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.di.AppComponent;
import app.transit.api.TransitServiceImpl;
import app.ui.home.CityAdapter;
import app.ui.home.CityFilter;

import com.google.gson.Gson;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.RoutesResponse;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;

import io.reactivex.SingleSource;

import java.util.ArrayList;
import java.util.List;

import listeners.CityClickListener;

import network.ResponseObserver;

public final class SearchItem extends BasePresenter<TransitCallbacks> {

    public final i_2<UserData> user = new i_2<>();
    public final ObservableBoolean isLoggedIn = new ObservableBoolean(false);
    public final i_2<String> locale = new i_2<>();
    /** The cities of the cities sheet; the sheet's binding reads them as stations. */
    public final i_2<List<City>> cities = new i_2<>(new ArrayList<>());
    public final i_2<List<City>> stations = cities;
    public final i_2<City> selectedCity = new i_2<>();
    public final i_2<List<TransitTrip.Company>> companies = new i_2<>();
    public final i_2<List<Route>> routes = new i_2<>();
    /** The fragment's binding reads the loading flag as isLoading. */
    public final ObservableBoolean isLoading = super.loading;
    /**
     * Whether the cities sheet's binding opens the sheet itself (it reads this as loading); the
     * fragment opens and closes it (toggleCitiesSheet), so this stays false.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean errorClickable = new ObservableBoolean(true);
    public final ObservableBoolean sheetExpanded = new ObservableBoolean(false);

    /** Every company of the city as the server sent it, each with its routes. */
    public List companyResults;
    /** Every route of the city, whatever the company filter. */
    public List routeResults;
    public TransitTrip.Company selectedCompany;

    public final CityAdapter adapter = new CityAdapter(new ArrayList<>());
    public final CompaniesAdapter companiesAdapter = new CompaniesAdapter(new ArrayList());
    public final RoutesAdapter routesAdapter = new RoutesAdapter(new ArrayList());
    public final TextWatcher textWatcher;
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    public CityCacheLoader repository;
    public TransitCallbacks callbacks;

    public SearchItem() {
        AppComponent component = ApplicationClass.component;
        if (component != null) {
            Context context = component.contextProvider.get();
            SharedPreferences preferences = component.sharedPreferencesProvider.get();
            repository = new CityCacheLoader(preferences, context,
                    new TransitServiceImpl(component.transRetrofitProvider.get()));
        }
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable text) {
                new CityFilter(adapter).filter(text.toString());
            }
        };
        refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                City city = selectedCity.get();
                if (city != null) {
                    loadRoutes(city.getId());
                } else {
                    // Nothing to load: rebinding the unchanged flag stops the spinner the swipe started.
                    isLoading.notifyChange();
                }
            }
        };
        adapter.listener = new CityClickListener() {
            @Override
            public void onCityClick(City city, int position) {
                onCitySelected(city);
            }
        };
        companiesAdapter.listener = new CompanyItem.OnCompanyClickListener() {
            @Override
            public void onClick(TransitTrip.Company company, int position) {
                filterByCompany(company);
            }
        };
        routesAdapter.listener = new RouteItem.OnRouteClickListener() {
            @Override
            public void onClick(Route route, int position) {
                TransitCallbacks transitCallbacks = getCallbacks();
                if (transitCallbacks != null) {
                    transitCallbacks.openRoute(route);
                }
            }
        };
    }

    public final TransitCallbacks getCallbacks() {
        return callbacks;
    }

    /** Takes the fragment's callbacks and shows the city chosen last time, if any. */
    public final void setCallbacks(TransitCallbacks callbacks) {
        this.callbacks = callbacks;
        setView(callbacks);
        if (repository != null && selectedCity.get() == null) {
            repository.loadCachedCity(new CitySelectCallback(this));
        }
    }

    public final void setSheetExpanded(boolean expanded) {
        sheetExpanded.set(expanded);
    }

    /** Loads the cities that have transit lines; CompaniesCallback then opens the sheet. */
    public final void selectCity() {
        List<City> loaded = cities.get();
        if (loaded != null && !loaded.isEmpty()) {
            if (callbacks != null) {
                callbacks.toggleCitiesSheet();
            }
            return;
        }
        if (repository == null) {
            return;
        }
        setLoading(true);
        repository.callApi((SingleSource) repository.transitService.getCities(), new ResponseObserver(new CompaniesCallback(this)));
    }

    public final void onCitySelected(City city) {
        if (repository != null) {
            repository.preferences.edit().putString("city", new Gson().toJson(city)).apply();
        }
        selectedCompany = null;
        companiesAdapter.selected = null;
        new CitySelectCallback(this).onSuccess(city);
        if (callbacks != null) {
            callbacks.toggleCitiesSheet();
        }
    }

    public final void loadRoutes(Integer cityId) {
        if (repository == null || cityId == null) {
            return;
        }
        setLoading(true);
        repository.callApi((SingleSource) repository.transitService.getRoutes(cityId), new ResponseObserver(new RoutesCallback(this)));
    }

    /** Shows only the routes of the given company; the selected company again shows all routes. */
    public final void filterByCompany(TransitTrip.Company company) {
        if (company == null || company.equals(selectedCompany)) {
            selectedCompany = null;
            companiesAdapter.selected = null;
            routes.set(routeResults);
        } else {
            selectedCompany = company;
            companiesAdapter.selected = company;
            ArrayList<Route> companyRoutes = new ArrayList<>();
            if (companyResults != null) {
                for (Object result : companyResults) {
                    RoutesResponse response = (RoutesResponse) result;
                    if (response != null && response.getId() == company.getId() && response.getRoutes() != null) {
                        companyRoutes.addAll(response.getRoutes());
                    }
                }
            }
            routes.set(companyRoutes);
        }
        routes.notifyChange();
        companiesAdapter.notifyDataSetChanged();
    }
}
