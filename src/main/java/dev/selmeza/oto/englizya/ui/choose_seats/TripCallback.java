/*
 * Adapts the repository's response callback to the trip listener. On success it unwraps the
 * response data as a TripResponse and passes it on; on error it forwards the error list unchanged.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import app.base.BookingRepository;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.TripResponse;

import java.util.ArrayList;

import app.callback.ApiCallback;

public final class TripCallback implements BookingRepository.ResponseCallback {

    public final ApiCallback delegate;

    public TripCallback(TripResultListener listener) {
        delegate = listener;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        // Response data that is not a TripResponse throws ClassCastException here.
        TripResponse tripResponseModel = (TripResponse) response.getData();
        delegate.onSuccess(tripResponseModel);
    }

    @Override
    public void onError(ArrayList objects) {
        delegate.onError(objects);
    }
}
