package network;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

/**
 * Hands a successful response's data to a screen's ApiCallback, and the repository's error list
 * as it is.
 */
public final class ResponseObserver implements BookingRepository.ResponseCallback {
    public final ApiCallback callback;

    public ResponseObserver(ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(BaseResponse response) {
        callback.onSuccess(response.getData());
    }

    @Override
    public final void onError(ArrayList errors) {
        callback.onError(errors);
    }
}
