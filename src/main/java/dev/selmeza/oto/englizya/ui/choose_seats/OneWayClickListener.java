/*
 * Negative-button handler for the round-trip dialog. It sets the booking's round-trip flag to
 * false, notifies observers, and has the view check the single-trip chip.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.content.DialogInterface;

public final class OneWayClickListener implements DialogInterface.OnClickListener {

    public final ChooseSeatViewModel viewModel;

    public OneWayClickListener(ChooseSeatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        viewModel.book.o.setRoundTrip(false);
        viewModel.book.notifyChange();
        viewModel.getView().selectSingleTripChip();
    }
}
