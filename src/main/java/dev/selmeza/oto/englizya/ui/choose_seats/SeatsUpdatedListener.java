package dev.selmeza.oto.englizya.ui.choose_seats;

import io.socket.emitter.Emitter;

import listeners.EventCallback;

/**
 * Socket listener of the seat-hold room: One seat held, freed or booked by another client in the room.
 * The socket thread hands the event to the screen, which runs onEvent on the UI thread.
 */
public final class SeatsUpdatedListener implements Emitter.Listener, EventCallback {
    public final ChooseSeatViewModel viewModel;

    public SeatsUpdatedListener(ChooseSeatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object... args) {
        ChooseSeatView view = viewModel.getView();
        if (view != null) {
            view.notifySeatsUpdated(args, this);
        }
    }

    @Override
    public final void onEvent(Object[] args) {
        viewModel.onSeatUpdated(args);
    }
}
