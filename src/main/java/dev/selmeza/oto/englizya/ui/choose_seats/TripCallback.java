package dev.selmeza.oto.englizya.ui.choose_seats;

import base.BookingRepository;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.TripResponse;

import java.util.ArrayList;

import listeners.ApiCallback;

public final class TripCallback implements BookingRepository.ResponseCallback {

    public final ApiCallback delegate;

    public TripCallback(TripResultListener listener) {
        delegate = listener;
    }

    @Override
    public void onResponse(BaseResponse response) {
        TripResponse tripResponseModel = (TripResponse) response.getData();
        delegate.onSuccess(tripResponseModel);
    }

    @Override
    public void onFailure(ArrayList objects) {
        delegate.onFailure(objects);
    }
}
