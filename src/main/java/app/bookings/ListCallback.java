/*
 * Adapts a repository response callback to an ApiCallback for list results. A success unwraps the
 * response data as a raw List and passes it on, and errors are forwarded unchanged.
 */
package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public final class ListCallback implements BookingRepository.ResponseCallback {
    public final ApiCallback delegate;

    public ListCallback(ApiCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        List list =
                (List) response.getData();
        delegate.onSuccess(list);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
    }
}
