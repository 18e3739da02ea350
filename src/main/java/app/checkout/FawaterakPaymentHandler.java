/*
 * Handles the reply to a Fawaterak payment request. It stops loading, raises and notifies
 * processing, then passes the booking, the payment method and the reply to the view. It finishes
 * by showing the user session with the access token. A failure shows the first server error as a
 * warning.
 */
package app.checkout;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import app.error.ServerError;

import java.util.List;

public final class FawaterakPaymentHandler implements ApiCallback {
   public final CheckoutViewModel viewModel;

    public FawaterakPaymentHandler(final CheckoutViewModel checkoutViewModel) {
        viewModel = checkoutViewModel;
    }

    @Override
    public void onSuccess(final Object response) {
        final FawryResponse fawaterakResponse = (FawryResponse)response;
        viewModel.setLoading(false);
        viewModel.processing.set(true);
        viewModel.processing.notifyChange();
        viewModel.getView().showBook(viewModel.book.get());
        viewModel.getView().onPaymentMethodSelected(viewModel.book.get().getPaymentMethod(), fawaterakResponse);
        // False only for Fawaterak_A, so that method's session is shown as not yet completed.
        final boolean isCompleted = !viewModel.book.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A);
        viewModel.getView().showUserSession(viewModel.book.get().getUser(),
                fawaterakResponse.getAccessToken(),
                isCompleted);
    }

    @Override
    public void onError(final List errors) {
        viewModel.setLoading(false);
        // Only the first error's message reaches the user, so the list must hold at least one
        // ServerError.
        viewModel.messageDisplay.showWarning(((ServerError)errors.get(0)).message);
    }
}
