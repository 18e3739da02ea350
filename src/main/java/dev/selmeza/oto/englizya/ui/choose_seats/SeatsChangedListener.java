package dev.selmeza.oto.englizya.ui.choose_seats;

import io.socket.emitter.Emitter;

import listeners.EventCallback;

/**
 * Socket listener of the seat-hold room: A batch of seat changes in the room (a list of seat updates).
 * The socket thread hands the event to the screen, which runs onEvent on the UI thread.
 */
public final class SeatsChangedListener implements Emitter.Listener, EventCallback {
    public final ChooseSeatViewModel viewModel;

    public SeatsChangedListener(ChooseSeatViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object... args) {
        ChooseSeatView view = viewModel.getView();
        if (view != null) {
            view.notifySeatsChanged(args, this);
        }
    }

    @Override
    public final void onEvent(Object[] args) {
        viewModel.onSeatsChanged(args);
    }
}
