/*
 * Runnable with an empty run body, posted to the UI thread by refreshUi.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

public final class NoopRunnable implements Runnable {
    @Override
    public void run() {

    }
}
