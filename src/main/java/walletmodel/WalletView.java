package walletmodel;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

import payment.WalletPaymentItem;

/** What the wallet screen does for its view model. */
public interface WalletView {

    void startQrPayment(WalletPaymentItem data, Card card);

    void saveUserData(UserData userData);

    void openCardRecharge(Card card);

    void openRechargeHistory(Card card);

    /** Whether tap-to-pay is switched on in the remote app config. */
    boolean isT2pEnabled();

    // The calls the wallet card's binding makes.
    default void openRecharge(Card card) {
        openCardRecharge(card);
    }

    default void openHistory(Card card) {
        openRechargeHistory(card);
    }

    default boolean isWalletEnabled() {
        return isT2pEnabled();
    }
}
