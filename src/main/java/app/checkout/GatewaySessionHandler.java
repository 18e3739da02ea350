/*
 * Handles the reply to a gateway session request. If the reply has no session ID, it shows the
 * payment_failed text and cancels the booking by the reply's merchant reference. Otherwise it
 * builds a new Gateway on the view model and sets its merchant ID and region. The reply then goes
 * to the view and is kept on the view model. Errors show the first server error as a warning.
 */
package app.checkout;

import android.util.Log;

import app.callback.ApiCallback;

import com.mastercard.gateway.android.sdk.Gateway;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import app.error.ServerError;

import java.util.List;

/**
 * Handler for creating Gateway session.
 */
public final class GatewaySessionHandler implements ApiCallback {
    public final CheckoutViewModel viewModel;

    public GatewaySessionHandler(final CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Object response) {
        final FawryResponse fawryResponse = (FawryResponse)response;
        // Runs before the branch, so loading clears whether or not a session ID came back.
        viewModel.setLoading(false);
        if (fawryResponse.getSessionID() == null) {
            viewModel.messageDisplay.showMessage(viewModel.eventLogger.getString(R.string.payment_failed));
            viewModel.cancelBooking(fawryResponse.getMerchantReference());
        } else {
            viewModel.gateway = new Gateway();
            viewModel.gateway.merchantId = "YOUR_MERCHANT_ID";
            try {
                // valueOf on the constant's own name gives back ASIA_PACIFIC; any exception is
                // only logged and leaves region as it was.
                final Gateway.Region region = Gateway.Region.valueOf(Gateway.Region.ASIA_PACIFIC.name());
                if (region != null) {
                    viewModel.gateway.region = region;
                } else {
                    throw new IllegalArgumentException("Region may not be null");
                }
            } catch (Exception e) {
                Log.e(CheckoutViewModel.class.getSimpleName(), "Invalid Gateway region value provided", e);
            }
            viewModel.getView().showFawryResponse(fawryResponse);
            // The view is told first, then the reply is kept on the view model next to the new
            // gateway.
            viewModel.fawryResponse = fawryResponse;
        }
    }

    @Override
    public void onError(final List errors) {
        viewModel.setLoading(false);
        viewModel.messageDisplay.showWarning(((ServerError)errors.get(0)).message);
    }
}
