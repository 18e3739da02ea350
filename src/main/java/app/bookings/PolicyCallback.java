/*
 * Adapts a repository response callback to an ApiCallback. A success passes on the response's
 * data, which must itself be a BaseResponse, and errors are forwarded unchanged.
 */
package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

public final class PolicyCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public PolicyCallback(ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        BaseResponse base = (BaseResponse) response.getData();
        delegate.onSuccess(base);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
    }
}
