/*
 * Runs a card checkout with 3-D Secure. A card result from the payment screen is sent to the
 * gateway along with the session id. GatewaySessionCallback then posts an enrollment check, and
 * GatewayCallback turns its answer into a challenge page, a call to submitPayment, or a failure.
 * submitPayment posts a PAY request and, on success, hands the booking and the session to the
 * view. Every failure path warns and calls cancelBooking with the merchant reference, which
 * navigates back once the cancellation succeeds. fawryResponse must be set before any of this
 * starts, because each step reads its session id, amount or reference.
 */
package app.checkout;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.google.android.play.core.assetpacks.w0_2;
import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.GatewayMap;

import app.base.BasePresenter;
import app.bookings.BookingsViewModel;
import app.bookings.ToastingPromoCallback;
import app.callback.ApiCallback;
import app.error.ServerError;
import io.reactivex.disposables.Disposable;
import network.RequestExecutor;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.FawryResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class CheckoutViewModel extends BasePresenter<BookingView>
{
	public final PaymentProcessor api;
	public final BookingsViewModel bookingService;
	public final RequestExecutor tripRepository;
	public final androidx.databinding.i_2<Book> book = new androidx.databinding.i_2<>();
	public final ObservableBoolean processing = new ObservableBoolean(false);
	public final androidx.databinding.i_2<List<Card>> cards = new androidx.databinding.i_2<>(new ArrayList<>());

	public final ArrayList cardList;
	public final androidx.databinding.i_2<Card> selectedCard = new androidx.databinding.i_2<>();
	public final SubscriptionCardPagerAdapter cardAdapter;
	public final androidx.databinding.i_2<UserData> userData = new androidx.databinding.i_2<>();
	/**
	 * Supplies the session id, amounts, currency, merchant reference and access token to every
	 * payment step.
	 */
	public FawryResponse fawryResponse;
	public Disposable bookingConfig;
	public CountDownTimer countdownTimer;
	/**
	 * Written as mm:ss by PaymentCountDownTimer.
	 */
	public final androidx.databinding.i_2<String> countdownText = new androidx.databinding.i_2<>("00:00");
	/**
	 * Must be set before a card result arrives, because handleActivityResult calls it without a
	 * null check.
	 */
	public Gateway gateway;
	/**
	 * Generated before the enrollment check, then replaced or cleared by GatewayCallback; it is
	 * sent with PAY only when non-null.
	 */
	public String threeDsId;
	/**
	 * Fixed at "60". It is passed to the gateway with the card data and compared with 46 in
	 * ThreeDsCallback and GatewayCallback, so both of those always take their second branch.
	 */
	public final String timeoutSeconds;

	// The same fields under the names the payment screen's binding reads them by.
	public final androidx.databinding.i_2<UserData> user = userData;
	public final androidx.databinding.i_2<Card> card = selectedCard;
	public final androidx.databinding.i_2<List<Card>> pagerItems = cards;
	public final androidx.databinding.i_2<String> infoText = countdownText;
	public final com.google.android.gms.internal.measurement.v4_2 resourceProvider = eventLogger;
	public final app.base.MessageRelay messageView = new app.base.MessageRelay(this);
	public final SubscriptionCardPagerAdapter pagerAdapter;
	public final PaymentProcessor paymentProcessor;

	/** Reloads the signed-in user, whose wallet and subscription cards the screen offers. */
	public final UserRefresher view = new UserRefresher();
	public final androidx.databinding.i_2<PaymentMethodHandler> paymentMethodHandler = new androidx.databinding.i_2<>();
	/** Checked before a payment is started; the screen hands it the booking field. */
	public final BookingValidator paymentDetails = new BookingValidator();


	/**
	 * Gets its repositories from ApplicationClass.component and gives the card adapter an empty
	 * listener.
	 */
	public CheckoutViewModel()
	{
		cardList = new ArrayList<>();
		cardAdapter = new SubscriptionCardPagerAdapter(new ArrayList<>());
		api = ApplicationClass.component.paymentProcessor();
		bookingService = ApplicationClass.component.getBookingsViewModel();
		tripRepository = ApplicationClass.component.remoteDataSource();
		timeoutSeconds = "60";
		cardAdapter.listener = new PagerCallback();
		pagerAdapter = cardAdapter;
		paymentProcessor = api;
	}

	public final BookingValidator getBookingValidator() {
		return paymentDetails;
	}

	/**
	 * Asks the backend how the booking with this merchant reference stands after the payment
	 * screen was left: a booked one is shown as booked, any other is cancelled.
	 */
	public final void checkPaymentStatus(final String merchantReference) {
		messageDisplay.showEmptyState2();
		bookingService.callApi(bookingService.api.getBookingHistory(), new ApiCallback() {
			@Override
			public void onSuccess(Object data) {
				messageDisplay.hideContent();
				List<Booking> bookings = (List<Booking>) data;
				if (bookings != null) {
					for (Booking booking : bookings) {
						if (merchantReference != null && merchantReference.equals(booking.getMerchantReference())
								&& booking.getState() == Booking.BookingState.booked) {
							getView().showBook((Book) book.o);
							w0_2.j0((Activity) getView(), true);
							return;
						}
					}
				}
				messageDisplay.showMessage(eventLogger.getString(R.string.payment_failed));
				cancelBooking(merchantReference);
			}

			@Override
			public void onError(List serverErrors) {
				messageDisplay.hideContent();
				messageDisplay.showWarning(((ServerError) serverErrors.get(0)).message);
			}
		});
	}

	/** The screen is leaving the foreground: its progress dialog is closed. */
	public final void onPause() {
		if (messageDisplay != null) {
			messageDisplay.hideContent();
		}
	}

	/** The screen is back; nothing is held while it is away, so there is nothing to restart. */
	public final void onResume() {
	}

	/** The card pager's listener; the card binding reaches the view model through it. */
	public final class PagerCallback implements SubscriptionCardPagerAdapter.PagerListener {
		public final CheckoutViewModel checkout = CheckoutViewModel.this;
	}

	public final class UserRefresher {
		public final void refresh() {
			messageDisplay.showEmptyState2();
			bookingConfig = tripRepository.callApi(tripRepository.api.getCurrentUser(), new UserDataHandler(CheckoutViewModel.this));
		}
	}

	/**
	 * A payment can start once the booking is there and a payment method is chosen, and only while
	 * booking is switched on in the remote app config (the screen's isActive).
	 */
	public final class BookingValidator {
		public androidx.databinding.i_2 bookData;

		public final boolean isValid() {
			if (getView() != null && !getView().isActive()) {
				messageDisplay.showWarning(eventLogger.getString(R.string.fix_soon));
				return false;
			}
			Book current = bookData == null ? null : (Book) bookData.get();
			return current != null && current.getPaymentMethod() != null;
		}
	}

	/**
	 * Gateway.b receives the result first, together with a ThreeDsCallback; when it returns true,
	 * this method reads the result no further.
	 */
	@Override
	public final void handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (Gateway.b(requestCode, resultCode, data, new ThreeDsCallback())) {
			return;
		}

		// card details returned by the payment screen
		if (requestCode == 1001) {

			if (resultCode == Activity.RESULT_OK) {

				String paymentToken = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
				String cardDescription = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");

				// The card fields are read and sent only when no payment token came back; a
				// returned token is not used in this method.
				if (paymentToken == null) {

					String name = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
					String number = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");
					String expiryMonth = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
					String expiryYear = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
					String cvc = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");
					Log.d("ProcessPaymentActivity", "Card details received");
					messageDisplay.showEmptyState2();
					GatewayMap request = new GatewayMap();
					request.put("sourceOfFunds.provided.card.nameOnCard", name);
					request.put("sourceOfFunds.provided.card.number", number);
					request.put("sourceOfFunds.provided.card.securityCode", cvc);
					request.put("sourceOfFunds.provided.card.expiry.month", expiryMonth);
					request.put("sourceOfFunds.provided.card.expiry.year", expiryYear);

					// The gateway receives the session id, timeoutSeconds and the card map, and
					// GatewaySessionCallback carries on from its answer.
					gateway.e(fawryResponse.getSessionID(), timeoutSeconds, request, new GatewaySessionCallback());

				}
			}else {
				// Any non-OK result cancels the booking, but only when a session response exists
				// to supply the merchant reference.
				if (fawryResponse!=null) {
					cancelBooking(fawryResponse.getMerchantReference());
				}
			}

		}
	}

	/**
	 * Asks the booking service to cancel by merchant reference; the view navigates back on
	 * success, and this callback does nothing on error.
	 */
	public final void cancelBooking(String merchantReference) {
		Booking booking = new Booking();
		booking.setMerchantReference(merchantReference);
		ApiCallback callback2 = new ApiCallback() {
			@Override
			public void onError(List serverErrors) {
			}

			@Override
			public void onSuccess(Object o) {
				BaseResponse response = (BaseResponse) o;
				getView().navigateBack();
			}
		};
		bookingService.callApi(bookingService.api.cancelTicket(booking),new ToastingPromoCallback(bookingService,callback2));
	}

	/**
	 * Type of the step that GatewayCallback stores; GatewayCallback casts it back to ThreeDsStep
	 * to reach the view model.
	 */
	public interface PaymentStep
	{
	}



	public final class ThreeDsCallback implements com.mastercard.gateway.android.sdk.c_2
	{
		/**
		 * b fails the payment on AUTHENTICATION_FAILED or, in the branch taken while
		 * timeoutSeconds is 60, on a DO_NOT_PROCEED recommendation; any other answer goes on to
		 * submitPayment.
		 */
		@Override
		public final void b(GatewayMap response)
		{
			if (Integer.valueOf(timeoutSeconds) <= 46) {
				if ("AUTHENTICATION_FAILED".equalsIgnoreCase((String)response.get("3DSecure.summaryStatus"))) {
					showAuthenticationError();
					return;
				}

			} else {


				if ("DO_NOT_PROCEED".equalsIgnoreCase((String)response.get("response.gatewayRecommendation"))) {
					showAuthenticationError();
					return;
				}

			}


			submitPayment();
		}

		/**
		 * a warns and cancels the booking without submitting the payment.
		 */
		@Override
		public final void a()
		{
			showAuthenticationError();
			cancelBooking(fawryResponse.getMerchantReference());
		}

		public final void showAuthenticationError() {
			messageDisplay.showWarning(eventLogger.getString(R.string.pay_error_3ds_authentication_failed));
		}
	}

	/**
	 * Sends the PAY request for the current session through executePayment; fawryResponse must be
	 * set.
	 */
	public final void submitPayment() {

		messageDisplay.showEmptyState2();
		GatewayMap request = new GatewayMap();
		request.put("apiOperation", "PAY");
		request.put("session.id", fawryResponse.getSessionID());

		double orderAmount = fawryResponse.getAmount();
		double orderFee = fawryResponse.getExtraFeesPerTransaction();
		// The charged total includes the per-transaction fee, so an amount of 100.0 with a fee of
		// 2.5 sends 102.5.
		double orderTotal = orderAmount + orderFee;

		request.put("order.amount", orderTotal);
		request.put("order.currency", fawryResponse.getCurrency());
		request.put("sourceOfFunds.type", "CARD");
		request.put("transaction.source", "INTERNET");
		request.put("transaction.reference", fawryResponse.getMerchantReference());

		// Left out after GatewayCallback clears threeDsId, so the payment is then sent without a
		// 3-D Secure id.
		if (this.threeDsId != null) {
			request.put("3DSecureId", this.threeDsId);
		}

		// The gson object converts the map to the string that is posted along with the merchant
		// reference.
		com.google.gson.j_2 gson = new com.google.gson.j_2();
		String sJson = gson.g(request);

		ApiCallback callback2 = new ApiCallback() {
			@Override
			public void onError(List serverErrors) {
				// On failure this calls hideContent, cancels the booking and shows the first
				// ServerError's message.
				messageDisplay.hideContent();
				cancelBooking(fawryResponse.getMerchantReference());
				messageDisplay.showWarning(((ServerError)serverErrors.get(0)).message);
			}

			@Override
			public void onSuccess(Object o) {
				// On success this passes true to processing and notifies it, shows the booking,
				// reports AAIB as the method, and opens the user session with a flag taken from
				// the booking's method.
				BaseResponse response = (BaseResponse) o;
				messageDisplay.hideContent();
				processing.set(true);
				processing.notifyChange();
				getView().showBook((Book)book.o);
				getView().onPaymentMethodSelected(Trip.PaymentMethod.PAYMENT_METHOD.AAIB, fawryResponse);
				getView().showUserSession(((Book)book.o).getUser(), fawryResponse.getAccessToken(), ((Book)book.o).getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.AAIB));
			}
		};
		api.callApi( api.api.resetPassword(fawryResponse.getMerchantReference(),sJson),new BaseResponseCallback(callback2));

	}

	public final class GatewaySessionCallback implements com.mastercard.gateway.android.sdk.d_2
	{
		/**
		 * b runs after the gateway accepts the card data. It makes a fresh threeDsId and posts the
		 * enrollment check, whose response reaches GatewayCallback through the ThreeDsStep that
		 * carries this view model.
		 */
		@Override
		public final void b()
		{
			messageDisplay.hideContent();
			Log.i("ProcessPaymentActivity", "Successfully updated session");
			ThreeDsStep step = new ThreeDsStep();

			messageDisplay.showEmptyState2();
			threeDsId = UUID.randomUUID().toString();
			// Keeps the UUID's first dash-separated group of eight hex characters, so
			// "3f2a9c1e-7b..." gives "3f2a9c1e". The id also goes into the response URL and is
			// passed as the first argument to createPaymentSession.
			threeDsId = threeDsId.substring(0, threeDsId.indexOf('-'));
			GatewayMap request = new GatewayMap();
			request.put("apiOperation", "CHECK_3DS_ENROLLMENT");
			request.put("session.id", fawryResponse.getSessionID());
			// The enrollment check sends the same amount, fee included, and currency as PAY.
			request.put("order.amount", fawryResponse.getAmount()+fawryResponse.getExtraFeesPerTransaction());
			request.put("order.currency", fawryResponse.getCurrency());
			request.put("3DSecure.authenticationRedirect.responseUrl", dev.selmeza.oto.englizya.controller.BackendUrl.of("https://payments.example/mob/AAIB_SDK/3DSecureResult.php?3DSecureId=") + threeDsId);

			Log.d("ChoosePaymentActivity",""+(fawryResponse.getAmount()+5.0));

			final com.google.gson.k_2 builder = new com.google.gson.k_2();
			String sJson = builder.a().g(request);

			api.callApi( api.api.createPaymentSession(threeDsId, sJson),new GatewayMapCallback(new GatewayCallback(step)));




		}

		/**
		 * a logs the exception, shows its message and cancels the booking.
		 */
		@Override
		public final void a(Throwable e)
		{
			messageDisplay.hideContent();
			Log.e("ProcessPaymentActivity", e.getMessage(), e);
			messageDisplay.showWarning(e.getMessage());
			cancelBooking(fawryResponse.getMerchantReference());
		}
	}




	/**
	 * Captures the enclosing view model so that the top-level GatewayCallback can reach it.
	 */
	public final class ThreeDsStep implements PaymentStep
	{
		// enclosing instance, read by GatewayCallback
		final CheckoutViewModel viewModel = CheckoutViewModel.this;
	}
}
