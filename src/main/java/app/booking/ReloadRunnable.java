package app.booking;

public final class ReloadRunnable implements Runnable {

    public final RefundRefreshTask task;

    public ReloadRunnable(RefundRefreshTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        task.presenter.getView().showRetry();
    }
}
