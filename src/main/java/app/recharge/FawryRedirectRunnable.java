/*
 * Posted after a fawry recharge succeeds; when run, it closes the recharge screen through the
 * callback's presenter.
 */
package app.recharge;

public final class FawryRedirectRunnable implements Runnable {
    public final RechargePresenter.RechargeCallback callback;

    public FawryRedirectRunnable(RechargePresenter.RechargeCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.getPresenter().getView().closeScreen();
    }
}
