/*
 * Listens for payment dismissal but does nothing in onDismissed; startPayment passes one to
 * PaymentStatusHandler.
 */
package dev.selmeza.oto.englizya.ui.add_smart_card;

import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

public final class PaymentCallback implements ChoosePaymentActivity.OnPaymentDismissedListener {
    @Override
    public final void onDismissed() {}
}
