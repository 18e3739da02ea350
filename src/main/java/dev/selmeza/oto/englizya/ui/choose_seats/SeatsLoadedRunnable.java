/*
 * Carries a SeatsLoadedListener and a socket event's arguments so notifySeatsLoaded can run the
 * callback on the UI thread. run passes the same arguments array.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import listeners.EventCallback;

public final class SeatsLoadedRunnable implements Runnable {
    public final EventCallback callback;
    public final Object[] args;

    public SeatsLoadedRunnable(SeatsLoadedListener listener, Object[] args) {
        this.callback = listener;
        this.args = args;
    }

    @Override
    public void run() {
        callback.onEvent(args);
    }
}
