/*
 * Dialog click listener that asks the presenter's view to show the payment methods again,
 * whichever button was pressed.
 */
package app.subscription;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final RechargePresenter presenter;

    public DismissClickListener(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.getView().showPaymentMethods();
    }
}
