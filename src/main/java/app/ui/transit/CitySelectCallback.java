/*
 * Applies a chosen City to the SearchItem: onSuccess stores it in selectedCity, notifies
 * observers, then loads routes for the city's id. Errors are ignored, and a null City does
 * nothing.
 */
package app.ui.transit;

import androidx.databinding.ObservableField;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.City;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CitySelectCallback implements ApiCallback {
    public final SearchItem viewModel;

    public CitySelectCallback(SearchItem viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(List errors) {}

    @Override
    public final void onSuccess(Object data) {
        final City city = (City) data;

        if (city != null) {
            final SearchItem viewModel = this.viewModel;
            viewModel.selectedCity.set(city);
            final ObservableField selectedCity = viewModel.selectedCity;
            selectedCity.notifyChange();
            // Reads the id back from the field after setting it; checkNotNull below throws if the
            // City has a null id.
            final City checked = (City) selectedCity.get();
            Integer id = null;
            if (checked != null) {
                id = checked.getId();
            }
            Intrinsics.checkNotNull(id);
            viewModel.loadRoutes(id);
        }
    }
}
