/*
 * Handles the result of the 3-D Secure enrollment check that CheckoutViewModel posts. Depending on
 * the response it shows the challenge HTML, submits the payment, or warns and cancels the booking.
 * failReason collects the warning so that a single block at the end does the cancelling.
 */
package app.checkout;

import android.util.Log;

import com.mastercard.gateway.android.sdk.GatewayMap;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;

import java.util.List;

public final class GatewayCallback implements ApiCallback
{
	public final CheckoutViewModel.PaymentStep step;

	/**
	 * The step is stored as a PaymentStep and cast back to ThreeDsStep in both callbacks to reach
	 * the view model.
	 */
	public GatewayCallback(CheckoutViewModel.ThreeDsStep step) {
		this.step = step;
	}

	@Override
	public final void onError(List serverErrors) {
		// Only the first error is used; it is logged, then the 3-D Secure failure warning is shown
		// and the booking is cancelled.
		Throwable error = (Throwable) serverErrors.get(0);

		CheckoutViewModel presenter = ((CheckoutViewModel.ThreeDsStep)this.step).viewModel;
		presenter.messageDisplay.hideContent();
		Log.e(CheckoutViewModel.ThreeDsStep.class.getSimpleName(), error.getMessage(), error);
		presenter.messageDisplay.showWarning(presenter.eventLogger.getString(R.string.pay_error_3ds_authentication_failed));
		presenter.cancelBooking(presenter.fawryResponse.getMerchantReference());

	}

	@Override
	public final void onSuccess(Object object) {
		GatewayMap response = (GatewayMap) object;
		// -1 when there is no failure message to show
		int failReason;
		CheckoutViewModel viewModel = ((CheckoutViewModel.ThreeDsStep)this.step).viewModel;

		viewModel.messageDisplay.hideContent();

		// A gatewayResponse.error key means the check failed outright.
		if (!response.containsKey("gatewayResponse.error")) {
			int timeoutSeconds = Integer.valueOf(viewModel.timeoutSeconds);
			String threeDsId = (String)response.get("gatewayResponse.3DSecureId");
			String htmlResponse = null;
			if (response.containsKey("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent")) {
				htmlResponse =  (String)response.get("gatewayResponse.3DSecure.authenticationRedirect.simple.htmlBodyContent");
			}

			// With timeoutSeconds fixed at "60" this test is false, so the recommendation branch
			// below is the one that runs.
			if (timeoutSeconds <= 46) {
				String summaryStatus = (String)response.get("gatewayResponse.3DSecure.summaryStatus");
				if ("CARD_ENROLLED".equalsIgnoreCase(summaryStatus)) {
					viewModel.getView().show3DSecureHtml(htmlResponse);
				} else {

					if ("CARD_NOT_ENROLLED".equalsIgnoreCase(summaryStatus) || "AUTHENTICATION_NOT_AVAILABLE".equalsIgnoreCase(summaryStatus)) {
						viewModel.threeDsId = null;
					}
					viewModel.submitPayment();
				}

				failReason = -1;
			} else {


				// DO_NOT_PROCEED takes priority over a challenge page. If HTML is present, the
				// view shows the challenge and payment waits. Otherwise the response's 3DSecureId,
				// which may be null, becomes threeDsId before submitPayment, and a null id leaves
				// it out of PAY.
				if ("DO_NOT_PROCEED".equalsIgnoreCase((String)response.get("gatewayResponse.response.gatewayRecommendation"))) {
					failReason = R.string.payment_failed;
				} else if (htmlResponse != null) {
					viewModel.getView().show3DSecureHtml(htmlResponse);
					failReason = -1;
				} else {

					viewModel.threeDsId = threeDsId;
					viewModel.submitPayment();
					failReason = -1;
				}

			}
		} else {
			failReason = R.string.pay_error_3ds_authentication_failed;
		}

		// Every failing outcome ends here: the warning for failReason is shown and the booking is
		// cancelled.
		if (failReason != -1) {
			viewModel.messageDisplay.showWarning(viewModel.eventLogger.getString(failReason));
			viewModel.cancelBooking(viewModel.fawryResponse.getMerchantReference());
		}

	}
}
