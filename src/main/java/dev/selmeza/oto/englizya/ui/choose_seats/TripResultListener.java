/*
 * Passes a successful API result, cast to TripResponse, to the view model's onTripLoaded. On error
 * it only ends the loading state and ignores the error list.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.response.TripResponse;

import java.util.List;

/**
 * Receives the trip with its bus chart for the seat screen.
 */
public final class TripResultListener implements ApiCallback {
    public final ChooseSeatViewModel viewModel;

    public TripResultListener(ChooseSeatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        viewModel.onTripLoaded((TripResponse) data);
    }

    @Override
    public final void onError(List errors) {
        viewModel.setLoading(false);
    }
}
