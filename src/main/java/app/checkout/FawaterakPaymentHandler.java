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
        viewModel.paymentProcessing.set(true);
        viewModel.paymentProcessing.notifyChange();
        viewModel.getBookingView().setBook(viewModel.bookState.get());
        viewModel.getBookingView().proceedWithPayment(viewModel.bookState.get().getPaymentMethod(), fawaterakResponse);
        final boolean isCompleted = !viewModel.bookState.get().getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.Fawaterak_A);
        viewModel.getBookingView().completeBooking(viewModel.bookState.get().getUser(),
                fawaterakResponse.getAccessToken(),
                isCompleted);
    }

    @Override
    public void onFailure(final List errors) {
        viewModel.setLoading(false);
        viewModel.checkoutView.showError(((ServerError)errors.get(0)).message);
    }
}
