/*
 * Runnable with an empty run body, posted by onRoomTimerExpired.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

public final class IdleRunnable implements Runnable {
    @Override
    public void run() {

    }
}
