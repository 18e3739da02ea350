/*
 * Positive-button handler for the round-trip dialog. It sets the booking's round-trip flag to true
 * and notifies observers of the change.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.content.DialogInterface;

public final class RoundTripClickListener implements DialogInterface.OnClickListener {

    public final ChooseSeatViewModel viewModel;

    public RoundTripClickListener(ChooseSeatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        viewModel.book.o.setRoundTrip(true);
        viewModel.book.notifyChange();
    }
}
