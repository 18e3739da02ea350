package app.checkout;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

/** Hands a card payment request's data, or its errors, to the presenter's callback. */
public final class PaymentCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public PaymentCallback(ApiCallback delegate) {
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
