package app.recharge;

import dev.selmeza.oto.englizya.model.request.Recharge;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;

/** What the card recharge screen does for its presenter. */
public interface CardRechargeView {

    /** Whether recharging is switched on in the remote app config. */
    boolean toolbarWithBack();

    void closeScreen();

    /** Opens the bank's 3-D Secure page (its HTML). */
    void openGateway(String html);

    void startOPayPayment(RechargeResponse response, Recharge recharge);

    void togglePaymentSheet();

    void hideActiveSheet();

    void startCardPayment(RechargeResponse response);

    // The calls the screen's binding makes for its submit button.
    default boolean canSubmit() {
        return toolbarWithBack();
    }

    default void submit() {
        togglePaymentSheet();
    }
}
