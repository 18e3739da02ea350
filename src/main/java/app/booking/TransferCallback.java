/*
 * Handles the reply to a ticket transfer request, lowering the loading flag first in both cases.
 * An error shows the first server message. Success shows a confirmation message and the success
 * view, then closes the booking screen.
 */
package app.booking;

import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;

import java.util.List;

public final class TransferCallback implements ApiCallback {

    public final BookingPresenter presenter;

    public TransferCallback(BookingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onError(List errors) {
        final BookingPresenter presenter = this.presenter;
        presenter.setLoading(false);
        // A null or empty error list shows nothing.
        if (errors != null && !errors.isEmpty())
            presenter.messageDisplay.showError(((ServerError) errors.get(0)).message);
    }

    @Override
    public final void onSuccess(Object response) {
        Booking resp = (Booking) response;
        BookingPresenter presenter = this.presenter;
        presenter.setLoading(false);
        presenter.messageDisplay.showMessage(R.string.transfer_ticket_success);
        presenter.getView().showTransferSuccess();
        presenter.getView().finishBooking();
    }
}
