/*
 * Runnable whose run does nothing; dismissDialogs posts it to the UI thread.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

public final class EmptyRunnable implements Runnable {
    @Override
    public void run() {
    }
}
