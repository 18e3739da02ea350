package app.bookings;

import app.base.BookingRepository;
import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

/** Hands a bookings request's data, or its errors, to the screen's callback. */
public final class ServiceCallback implements BookingRepository.ResponseCallback {
    public final BookingsViewModel viewModel;
    public final ApiCallback delegate;

    public ServiceCallback(BookingsViewModel viewModel, ApiCallback delegate) {
        this.viewModel = viewModel;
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
