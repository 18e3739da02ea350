/*
 * Adapts a repository response callback to an ApiCallback. A success passes on the response's data
 * as a nested BaseResponse. An error is forwarded first, and then the first error's message is
 * shown as a short toast using the view model's context.
 */
package app.bookings;

import android.widget.Toast;

import app.base.BookingRepository;
import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.ArrayList;

public final class ToastingResponseCallback implements BookingRepository.ResponseCallback {
    public final BookingsViewModel viewModel;
    public final ApiCallback delegate;

    public ToastingResponseCallback(
            BookingsViewModel viewModel,
            ApiCallback delegate
    ) {
        this.viewModel = viewModel;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        BaseResponse base =
                (BaseResponse) response.getData();
        delegate.onSuccess(base);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
        Toast.makeText(viewModel.context, ((ServerError) errors.get(0)).message, Toast.LENGTH_SHORT).show();
    }
}
