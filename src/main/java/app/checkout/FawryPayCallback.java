/*
 * Finishes a booking request for CheckoutViewModel. Errors stop loading and show the first
 * ServerError's message as a title. Success stops loading, passes true to processing, and gives
 * the view the booking, its payment method and the session.
 */
package app.checkout;

import app.callback.ApiCallback;
import app.error.ServerError;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import java.util.List;

public final class FawryPayCallback implements ApiCallback
{
	public final CheckoutViewModel presenter;

	public FawryPayCallback(CheckoutViewModel presenter)
	{
		this.presenter = presenter;
	}

	@Override
	public final void onError(List serverErrors)
	{
		presenter.setLoading(false);
		presenter.messageDisplay.showTitle(((ServerError)serverErrors.get(0)).message);
	}

	@Override
	public final void onSuccess(Object o)
	{
		FawryResponse fawryResponse = (FawryResponse)o;
		presenter.setLoading(false);
		presenter.processing.set(true);
		presenter.processing.notifyChange();

		presenter.getView().showBook((Book)presenter.book.o);

		presenter.getView().onPaymentMethodSelected(((Book)presenter.book.o).getPaymentMethod(), fawryResponse);

		// True for every method except FawryPay, so AAIB gives true.
		boolean aaib = !((Book)presenter.book.o).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.FawryPay);
		presenter.getView().showUserSession(((Book)presenter.book.o).getUser(), fawryResponse.getAccessToken(), aaib);

	}
}
