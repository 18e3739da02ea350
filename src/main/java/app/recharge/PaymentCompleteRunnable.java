/*
 * Posted after a card payment completes; when run, it closes the recharge screen by reaching the
 * view through the callback's presenter.
 */
package app.recharge;

public final class PaymentCompleteRunnable implements Runnable {
    public final RechargePresenter.PaymentCompleteCallback callback;

    public PaymentCompleteRunnable(RechargePresenter.PaymentCompleteCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.getPresenter().getView().closeScreen();
    }
}
