/*
 * Receives a loaded city list for the SearchItem. Both outcomes clear loading. A non-null list is
 * logged by size and stored in cities, followed by a toggle of the cities sheet when callbacks are
 * registered.
 */
package app.ui.transit;

import android.util.Log;

import app.callback.ApiCallback;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompaniesCallback implements ApiCallback {
    public final SearchItem viewModel;

    public CompaniesCallback(SearchItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(List errors) {
        Intrinsics.checkNotNullParameter(errors, "errors");
        viewModel.setLoading(false);
    }

    @Override
    public final void onSuccess(Object data) {
        final List cities = (List) data;

        final SearchItem viewModel = this.viewModel;
        viewModel.setLoading(false);

        // A null result leaves the previous cities and sheet state untouched.
        if (cities != null) {
            Log.d(SearchItem.class.getSimpleName(), String.valueOf(cities.size()));

            viewModel.cities.set(cities);

            final TransitCallbacks transitCallbacks = viewModel.getCallbacks();
            if (transitCallbacks != null) {
                transitCallbacks.toggleCitiesSheet();
            }
        }
    }
}
