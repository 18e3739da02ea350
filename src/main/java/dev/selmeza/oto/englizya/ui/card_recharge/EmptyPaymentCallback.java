/*
 * Listener given to OPay orders here; a dismissed payment does nothing.
 */
package dev.selmeza.oto.englizya.ui.card_recharge;

import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

public final class EmptyPaymentCallback implements ChoosePaymentActivity.OnPaymentDismissedListener {

    @Override
    public final void onDismissed() {

    }
}
