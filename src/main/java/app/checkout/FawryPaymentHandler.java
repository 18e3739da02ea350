/*
 * Processes the server reply to a Fawry payment request. It ends loading, sets and notifies
 * processing, and has the view show the booking and the method with the reply. It then shows the
 * user session with the access token and a completed flag. On error it warns with the first server
 * error's message.
 */
package app.checkout;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import app.error.ServerError;

import java.util.List;

/**
 * Handles Fawry payment response from the server.
 */
public final class FawryPaymentHandler implements ApiCallback {
    public final CheckoutViewModel viewModel;

    public FawryPaymentHandler(final CheckoutViewModel checkoutViewModel) {
        viewModel = checkoutViewModel;
    }

    @Override
    public void onSuccess(final Object response) {
        final FawryResponse fawryResponse = (FawryResponse)response;
        viewModel.setLoading(false);
        viewModel.processing.set(true);
        viewModel.processing.notifyChange();
        viewModel.getView().showBook(viewModel.book.get());
        viewModel.getView().onPaymentMethodSelected(viewModel.book.get().getPaymentMethod(), fawryResponse);
        // Two methods leave the session incomplete: a Fawry or Fawaterak_F booking gives false,
        // and any other method gives true.
        final boolean isCompleted = !viewModel.book.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawry) && !viewModel.book.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_F);
        viewModel.getView().showUserSession(viewModel.book.get().getUser(),
                                                   fawryResponse.getAccessToken(),
                                                   isCompleted);
    }

    @Override
    public void onError(final List errors) {
        viewModel.setLoading(false);
        // Only the first list entry is read, and it is cast to ServerError before its message is
        // shown.
        viewModel.messageDisplay.showWarning(((ServerError)errors.get(0)).message);
    }
}
