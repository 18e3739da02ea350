/*
 * The data a QR / tap-to-pay payment carries: who pays, with which wallet card, and when. The
 * wallet screen encrypts it into paymentToken for the payment screen.
 */
package qrpayment;

import com.google.gson.annotations.SerializedName;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

public final class QrPaymentHelper {

    public final PaymentData paymentData;
    public String paymentToken;

    public QrPaymentHelper(UserData user, Card card) {
        this.paymentData = new PaymentData(user.getId(), card.getId(), card.getCardNumber(), System.currentTimeMillis());
    }

    public static final class PaymentData {
        @SerializedName("user_id")
        public final int userId;
        @SerializedName("card_id")
        public final int cardId;
        @SerializedName("card_number")
        public final String cardNumber;
        @SerializedName("time_stamp")
        public final long timeStamp;

        public PaymentData(int userId, int cardId, String cardNumber, long timeStamp) {
            this.userId = userId;
            this.cardId = cardId;
            this.cardNumber = cardNumber;
            this.timeStamp = timeStamp;
        }
    }
}
