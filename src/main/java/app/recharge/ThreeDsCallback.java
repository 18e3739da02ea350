/*
 * Handles the gateway's answer to the 3-D Secure enrollment check that SessionUpdateListener
 * sends, reaching the presenter through the target it was given. Each answer either opens the
 * authentication page, submits payment with or without a 3-D Secure id, or shows a failure.
 * Progress is hidden first in every case.
 */
package app.recharge;

import android.util.Log;

import com.mastercard.gateway.android.sdk.GatewayMap;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;

import java.util.List;

public final class ThreeDsCallback implements ApiCallback {
    public final RechargePresenter.PaymentTarget target;

    public ThreeDsCallback(RechargePresenter.PaymentTargetImpl target2) {
        this.target = target2;
    }

    @Override
    public void onError(List data) {
        // Expects a non-empty list whose first element is a Throwable.
        Throwable th = (Throwable) data.get(0);
        RechargePresenter presenter = ((RechargePresenter.PaymentTargetImpl) this.target).getPresenter();
        presenter.baseView.hideProgress();
        Log.e(RechargePresenter.PaymentTargetImpl.class.getSimpleName(), th.getMessage(), th);
        presenter.baseView.showError(presenter.resources.getString(R.string.pay_error_3ds_authentication_failed));
    }

    @Override
    public void onSuccess(Object obj) {
        GatewayMap gatewayMap = (GatewayMap) obj;
        RechargePresenter presenter = ((RechargePresenter.PaymentTargetImpl) this.target).getPresenter();
        presenter.baseView.hideProgress();
        // Any gateway error key ends the flow with the 3-D Secure failure message before the
        // version is even checked.
        if (gatewayMap.containsKey("gatewayResponse.error")) {
            presenter.baseView.showError(presenter.resources.getString(R.string.pay_error_3ds_authentication_failed));
            return;
        }
        int version = Integer.valueOf(presenter.apiVersion);
        String gatewayId = (String) gatewayMap.get("gatewayResponse.3DSecureId");
        // Stays null when the answer has no redirect body.
        String html = null;
        if (gatewayMap.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent")) {
            html = (String) gatewayMap.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");
        }
        // API version 46 and below report enrollment through the summary status
        if (version <= 46) {
            String summaryStatus = (String) gatewayMap.get("gatewayResponse.3DSecure.summaryStatus");
            if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
                presenter.getView().openGateway(html);
                return;
            }
            // Only these two statuses drop the id, so PAY goes out without it; any other status
            // submits with the id still set.
            if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus) || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
                presenter.threeDsId = null;
            }
            presenter.submitPayment();
            return;
        }
        // A null recommendation is not DO_NOT_PROCEED, so it proceeds like any other value.
        if (!"DO_NOT_PROCEED".equalsIgnoreCase((String) gatewayMap.get("gatewayResponse.response.gatewayRecommendation"))) {
            if (html != null) {
                presenter.getView().openGateway(html);
                return;
            }
            // With no redirect page, the gateway's own 3-D Secure id replaces the generated one.
            // It is null when the answer lacks that key.
            presenter.threeDsId = gatewayId;
            presenter.submitPayment();
            return;
        }
        presenter.baseView.showError(presenter.resources.getString(R.string.payment_failed));
    }
}
