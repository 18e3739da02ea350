/*
 * Screen operations the checkout presenter calls back into: showing the booking, the payment
 * responses and the 3-D Secure HTML, opening the user session, and navigating back.
 */
package app.checkout;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

public interface BookingView
{
	boolean isActive();

	void showBook(Book value);

	void showFawryResponse(FawryResponse value);

	void show3DSecureHtml(String value);

	void showUserSession(UserData user, String accessToken, boolean isAAIB);

	void navigateBack();

	void showFawryPayment(FawryResponse fawryResponse, Book book);

	/**
	 * Called with AAIB after a card payment succeeds, and with the booking's own method by
	 * FawryPayCallback.
	 */
	void onPaymentMethodSelected(Trip.PaymentMethod.PAYMENT_METHOD paymentMethod, FawryResponse response);
}
