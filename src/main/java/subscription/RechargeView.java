package subscription;

import app.subscription.DismissClickListener;

import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;

/** What the add smart card (subscription) screen does for its presenter. */
public interface RechargeView {

    void hideActiveSheet();

    void clearErrors();

    void closeScreen();

    void showPaymentMethods();

    void showRechargeSheet();

    void startPayment(RechargeResponse rechargeResponse, SmartSubscriptionRequest subscriptionRequest);

    /** Opens the bank's 3-D Secure page (its HTML). */
    void startGatewaySession(String session);

    void dismissAddCardSheet();

    void dismissRechargeCardSheet();

    void showPaymentMethodSheet();

    void showBuyConfirmation(DismissClickListener buyListener);

    void showCardInfoSheet();

    void showAddCardSheet();

    void showRechargeCardSheet();

    void showSmartCardSheet();

    void openCardInfoScreen(SmartSubscriptionRequest subscriptionRequest);

    // The calls the subscription form's binding makes, each showing the sheet that holds that list.
    default void showCompanyBottomSheet() {
        showCardInfoSheet();
    }

    default void showCardsBottomSheet() {
        showSmartCardSheet();
    }

    default void showFromCitiesBottomSheet() {
        showAddCardSheet();
    }

    default void showToCitiesBottomSheet() {
        showRechargeCardSheet();
    }

    default void showMonthBottomSheet() {
        showPaymentMethodSheet();
    }

    default void showYearBottomSheet() {
        showRechargeSheet();
    }

    default void confirmSubscription(DismissClickListener buyListener) {
        showBuyConfirmation(buyListener);
    }
}
