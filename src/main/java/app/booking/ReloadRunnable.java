/*
 * Runnable that closes the booking screen through the view reached from the cancel callback's
 * viewModel.
 */
package app.booking;

public final class ReloadRunnable implements Runnable {

    public final CancelBookingCallback task;

    public ReloadRunnable(CancelBookingCallback task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.viewModel.getView().finishBooking();
    }
}
