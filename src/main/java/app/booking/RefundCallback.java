/*
 * Handles the reply to a single ticket's refund. Either way it hides the progress shown when the
 * refund was sent. On success it removes the ticket at the tapped position from the list, from the
 * booking's tickets and from its seats, then shows the refunded amount.
 */
package app.booking;

import androidx.databinding.ObservableField;

import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.List;

public final class RefundCallback implements ApiCallback {

    public final BookingPresenter presenter;
    public final int position;

    public RefundCallback(BookingPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public final void onError(List errors) {
        final BookingPresenter presenter = this.presenter;
        presenter.messageDisplay.hideProgress();
        // Shows the first server error's message, so the list must hold at least one error.
        presenter.messageDisplay.showError(((ServerError) errors.get(0)).message);
    }

    @Override
    public final void onSuccess(Object response) {
        Ticket.RefundResponse resp = (Ticket.RefundResponse) response;
        BookingPresenter presenter = this.presenter;
        presenter.messageDisplay.hideProgress();
        final TicketListAdapter adapter = presenter.ticketAdapter;
        adapter.tickets.remove(position);
        // Refunding row 1 of 4 signals one removal, then a change of 3 rows starting at row 1, so
        // the shifted rows are bound again.
        adapter.notifyItemRangeRemoved(position, 1);
        adapter.notifyItemRangeChanged(position, adapter.tickets.size(), null);
        presenter.messageDisplay.showError(presenter.strings.b(R.string.refund_success_message) + " " + resp.getRefundAmount() + presenter.strings.b(R.string.le));
        ObservableField<Booking> observableBooking = presenter.booking;
        // The same index is used for the booking's tickets and its seats, so all three lists must
        // stay in step.
        observableBooking.get().getTickets().remove(position);
        observableBooking.get().getSeats().remove(position);
        observableBooking.notifyChange();
        presenter.updateTickets(observableBooking.get().getTickets());
        // Refunding the last ticket closes the booking screen.
        if (adapter.getItemCount() == 0) {
            presenter.getView().finishBooking();
        }
    }
}
