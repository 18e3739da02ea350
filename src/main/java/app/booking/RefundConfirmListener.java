/*
 * Dialog listener that starts cancelling the whole booking once the user confirms. It raises
 * refunding, which is also bookingLoading, and sends the current booking to cancelTicket, with a
 * CancelBookingCallback handling the reply.
 */
package app.booking;

import android.content.DialogInterface;

import app.bookings.BookingsViewModel;
import app.bookings.ToastingResponseCallback;

import dev.selmeza.oto.englizya.model.response.Booking;

public final class RefundConfirmListener implements DialogInterface.OnClickListener {

    public final BookingPresenter presenter;

    public RefundConfirmListener(BookingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        BookingPresenter presenter = this.presenter;
        presenter.refunding.set(true);
        presenter.refunding.notifyChange();
        // The booking is read at click time, so it must be loaded by then.
        final Booking booking = presenter.booking.get();
        final BookingsViewModel service = presenter.service;
        service.callApi(service.api.cancelTicket(booking), new ToastingResponseCallback(service, new CancelBookingCallback(presenter)));
    }
}
