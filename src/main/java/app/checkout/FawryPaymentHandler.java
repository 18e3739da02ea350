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
        viewModel.paymentProcessing.set(true);
        viewModel.paymentProcessing.notifyChange();
        viewModel.getBookingView().setBook(viewModel.bookState.get());
        viewModel.getBookingView().proceedWithPayment(viewModel.bookState.get().getPaymentMethod(), fawryResponse);
        final boolean isCompleted = !viewModel.bookState.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawry);
        viewModel.getBookingView().completeBooking(viewModel.bookState.get().getUser(),
                                                   fawryResponse.getAccessToken(),
                                                   isCompleted);
    }

    @Override
    public void onFailure(final List errors) {
        viewModel.setLoading(false);
        viewModel.checkoutView.showError(((ServerError)errors.get(0)).message);
    }
}
