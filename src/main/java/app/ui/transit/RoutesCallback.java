/*
 * Turns a list of RoutesResponse into the SearchItem's company filter and route list. onSuccess
 * clears loading and stores the raw list in companyResults. It then builds a company from each
 * non-null response's id, name and org type, and flattens every response's routes into one list;
 * each result is published only when non-empty. onError only clears loading.
 */
package app.ui.transit;

import androidx.databinding.ObservableField;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.response.RoutesResponse;
import dev.selmeza.oto.englizya.model.response.transit.Route;
import dev.selmeza.oto.englizya.model.response.transit.TransitTrip;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RoutesCallback implements ApiCallback {
    public final SearchItem viewModel;

    public RoutesCallback(SearchItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        viewModel.setLoading(false);
    }

    @Override
    public final void onSuccess(Object data) {
        final List responseList = (List) data;

        final SearchItem viewModel = this.viewModel;
        viewModel.setLoading(false);
        // Assigned even when data is null, replacing any earlier results.
        viewModel.companyResults = responseList;

        Collection companies;
        if (responseList != null) {
            final ArrayList companyList = new ArrayList<>();
            // Unchecked cast: every element must be a RoutesResponse or null.
            for (RoutesResponse response : (Iterable<RoutesResponse>) responseList) {
                TransitTrip.Company company;
                if (response != null) {
                    company = new TransitTrip.Company(response.getId(), response.getName(), response.getOrgType());
                } else {
                    company = null;
                }
                if (company != null) {
                    companyList.add(company);
                }
            }
            companies = new ArrayList<>(companyList);
        } else {
            companies = null;
        }

        // A null or empty company list leaves the previously shown companies in place.
        boolean noData = companies == null || companies.isEmpty();
        if (!noData) {
            final ObservableField companiesField = viewModel.companies;
            companiesField.set(companies);
            companiesField.notifyChange();
        }

        ArrayList routes = null;
        if (responseList != null) {
            final ArrayList allRoutes = new ArrayList<>();
            for (RoutesResponse response : (Iterable<RoutesResponse>) responseList) {
                List<Route> responseRoutes;
                if (response != null) {
                    responseRoutes = response.getRoutes();
                } else {
                    responseRoutes = null;
                }
                // Throws on a null response or a null routes list, after companies were already
                // published above.
                Intrinsics.checkNotNull(responseRoutes);
                allRoutes.addAll(responseRoutes);
            }
            // Example: responses holding 3 and 2 routes give one list of 5, in response order.
            routes = new ArrayList<>(allRoutes);
        }

        noData = routes == null || routes.isEmpty();
        if (!noData) {
            // routeResults, unlike companyResults, changes only when routes were found.
            viewModel.routeResults = routes;
            final ObservableField routesField = viewModel.routes;
            routesField.set(routes);
            routesField.notifyChange();
        }
    }
}
