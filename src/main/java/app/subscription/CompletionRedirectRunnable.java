/*
 * Runnable posted after a completed payment; when it runs, it closes the recharge screen through
 * the presenter held by its callback.
 */
package app.subscription;

public final class CompletionRedirectRunnable implements Runnable {

    public final RechargePresenter.PaymentCompletionCallback callback;

    public CompletionRedirectRunnable(RechargePresenter.PaymentCompletionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.presenter.getView().closeScreen();
    }
}
