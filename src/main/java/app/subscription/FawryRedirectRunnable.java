/*
 * Runnable posted after a successful Fawry recharge; when it runs, it closes the recharge screen
 * through its callback's presenter.
 */
package app.subscription;

public final class FawryRedirectRunnable implements Runnable {

    public final RechargePresenter.RechargeCallback callback;

    public FawryRedirectRunnable(RechargePresenter.RechargeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().closeScreen();
    }
}
