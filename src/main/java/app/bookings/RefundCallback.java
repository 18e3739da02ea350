/*
 * Adapts a repository response callback to the refund callback. A success passes the response data
 * on as a Ticket.RefundResponse. An error is forwarded, and the first error's message is also
 * shown as a short toast using the view model's context.
 */
package app.bookings;

import android.widget.Toast;

import app.base.BookingRepository;
import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.ArrayList;

public final class RefundCallback implements BookingRepository.ResponseCallback {

    public final BookingsViewModel viewModel;
    public final ApiCallback delegate;

    public RefundCallback(
            BookingsViewModel viewModel,
            app.booking.RefundCallback delegate
    ) {
        this.viewModel = viewModel;
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        Ticket.RefundResponse refund =
                (Ticket.RefundResponse) response.getData();
        delegate.onSuccess(refund);
    }

    @Override
    public void onError(ArrayList errors) {
        delegate.onError(errors);
        // Runs after the delegate's onError, so the delegate has handled the errors before the
        // toast is shown.
        Toast.makeText(viewModel.context, ((ServerError) errors.get(0)).message, Toast.LENGTH_SHORT).show();
    }
}
