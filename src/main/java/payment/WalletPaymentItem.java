package payment;

import qrpayment.QrPaymentHelper;

/** A payment from the wallet card, handed to the wallet screen to start its QR payment. */
public final class WalletPaymentItem {

    public final QrPaymentHelper paymentHelper;

    public WalletPaymentItem(QrPaymentHelper paymentHelper) {
        this.paymentHelper = paymentHelper;
    }
}
