package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts a repository response callback to an ApiCallback for station lists. A success unwraps the
 * response data as a raw List and passes it on, and errors are forwarded unchanged.
 */
public final class StationListCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public StationListCallback(ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        List trips =
                (List) response.getData();
        delegate.onSuccess(trips);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
    }
}
