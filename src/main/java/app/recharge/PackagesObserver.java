package app.recharge;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

/** Hands a recharge request's data, or its errors, to the presenter's callback. */
public final class PackagesObserver implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public PackagesObserver(ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        delegate.onSuccess(response.getData());
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
    }
}
