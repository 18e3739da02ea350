/*
 * Handles the reply to the 3DS enrollment request sent by GatewayErrorListener. It decides whether
 * the AAIB payment goes straight to submitPayment, first opens the view's gateway session with the
 * returned HTML, or stops with an error. It reaches the presenter by casting its step back to
 * ThreeDsStepHandler and sets the presenter's threeDsId before paying.
 */
package app.subscription;

import android.util.Log;

import app.callback.ApiCallback;

import com.mastercard.gateway.android.sdk.GatewayMap;

import dev.selmeza.oto.englizya.R;

import java.util.List;

public final class ThreeDsCallback implements ApiCallback {

    public final RechargePresenter.ThreeDsStep step;

    public ThreeDsCallback(RechargePresenter.ThreeDsStepHandler step) {
        this.step = step;
    }

    @Override
    public void onError(List list) {
        // Treats the first list entry as a Throwable, unlike the ServerError lists in the
        // presenter's callbacks.
        Throwable t = (Throwable) list.get(0);

        RechargePresenter presenter = ((RechargePresenter.ThreeDsStepHandler) step).presenter;

        presenter.ui.hideLoading();

        Log.e(RechargePresenter.ThreeDsStepHandler.class.getSimpleName(), t.getMessage(), t);
        presenter.ui.showError(presenter.resources.getString(R.string.pay_error_3ds_authentication_failed));
    }

    @Override
    public void onSuccess(Object object) {
        GatewayMap map = (GatewayMap) object;

        RechargePresenter presenter = ((RechargePresenter.ThreeDsStepHandler) step).presenter;

        presenter.ui.hideLoading();

        // check for an error
        if (map.containsKey("gatewayResponse.error")) {
            presenter.ui.showError(presenter.resources.getString(R.string.pay_error_3ds_authentication_failed));
            return;
        }

        String threeDsId = (String) map.get("gatewayResponse.3DSecureId");
        String htmlBody = null;

        if (map.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent")) {
            htmlBody = (String) map.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");
        }

        // With the presenter's apiVersion of 60, the else branch below runs.
        if (Integer.valueOf(presenter.apiVersion) <= 46) {
            String summaryStatus = (String) map.get("gatewayResponse.3DSecure.summaryStatus");

            if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
                presenter.getView().startGatewaySession(htmlBody);
                return;
            }

            if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus)
                    || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
                // Clearing the id makes submitPayment send PAY without 3DSecureId; other statuses
                // keep the id made in GatewayErrorListener.
                presenter.threeDsId = null;
            }

            presenter.submitPayment();
        } else {
            String reco = (String) map.get("gatewayResponse.response.gatewayRecommendation");
            if ("DO_NOT_PROCEED".equalsIgnoreCase(reco)) {
                presenter.ui.showError(presenter.resources.getString(R.string.payment_failed));
                return;
            }

            // With HTML, the view authenticates first; otherwise the gateway's 3DSecureId replaces
            // the local one, and a missing id makes submitPayment leave it out.
            if (htmlBody != null) {
                presenter.getView().startGatewaySession(htmlBody);
                return;
            }

            presenter.threeDsId = threeDsId;
            presenter.submitPayment();
        }
    }
}
