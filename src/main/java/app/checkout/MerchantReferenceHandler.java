/*
 * Handles a payment reply that should carry a merchant reference. If the reference is missing, it
 * shows payment_failed and cancels the booking. Otherwise it has the view show the Fawry payment
 * for the current Book and stores the reply on the view model. On error it warns with the first
 * server error.
 */
package app.checkout;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import app.error.ServerError;

import java.util.List;

/**
 * Handles a payment response that carries a merchant reference.
 */
public final class MerchantReferenceHandler implements ApiCallback {
    public final CheckoutViewModel viewModel;

    public MerchantReferenceHandler(final CheckoutViewModel checkoutViewModel) {
        viewModel = checkoutViewModel;
    }

    /**
     * @param response a {@link FawryResponse}.
     */
    @Override
    public void onSuccess(final Object response) {
        final FawryResponse fawryResponse = (FawryResponse)response;
        viewModel.setLoading(false);
        // A null reference counts as failure, and cancelBooking then receives that same null
        // value.
        if (fawryResponse.getMerchantReference() == null) {
            viewModel.messageDisplay.showMessage(viewModel.eventLogger.getString(R.string.payment_failed));
            viewModel.cancelBooking(fawryResponse.getMerchantReference());
        } else {
            final Book book = viewModel.book.get();
            viewModel.getView().showFawryPayment(fawryResponse, book);
            // Stored only on success, so a failed reply leaves any earlier fawryResponse in place.
            viewModel.fawryResponse = fawryResponse;
        }
    }

    @Override
    public void onError(final List errors) {
        viewModel.setLoading(false);
        // Expects a non-empty list whose first entry is a ServerError.
        viewModel.messageDisplay.showWarning(((ServerError)errors.get(0)).message);
    }
}
