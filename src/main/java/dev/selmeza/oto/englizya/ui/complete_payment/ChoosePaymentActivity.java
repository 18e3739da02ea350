/*
 * Drives the payment step of a seat reservation. onCreate reads the Book from the intent, attaches
 * the stored user, publishes both to the CheckoutViewModel's observable fields and starts a
 * countdown to the hold's expiry. The presenter then calls the BookingView methods here:
 * showFawryPayment opens an OPay order, showFawryResponse opens card entry, and showBook
 * broadcasts the booked seats. Results come back through onActivityResult, which hands each one to
 * the presenter first and then may ask it to re-check status. The fawryResponse field carries the
 * current order between these calls, and navigateBack clears it.
 */
package dev.selmeza.oto.englizya.ui.complete_payment;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.i_2;

import com.google.android.play.core.assetpacks.w0_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.mastercard.gateway.android.sdk.Gateway;

import config.AppConfigs;
import app.binding.WelcomePagerBinding;
import app.base.BasePresenter;
import app.payment.PayInput;
import app.payment.WebJsResponse;
import app.checkout.BookingView;
import app.checkout.CheckoutViewModel;
import app.checkout.PaymentCountDownTimer;
import app.checkout.PaymentMethodHandler;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.Navigator;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.controller.PaymentStatusHandler;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.RoomData;
import dev.selmeza.oto.englizya.model.response.AppConfig;
import dev.selmeza.oto.englizya.model.response.FawryResponse;
import dev.selmeza.oto.englizya.ui.aaib.CollectCardInfoActivity;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import org.json.JSONException;
import org.json.JSONObject;

import team.opay.business.cashier.sdk.pay.PaymentTask;

public class ChoosePaymentActivity
        extends ActivityWithBack
        implements BookingView {

    public static final int DEFAULT_STATE = 0;
    /**
     * Must be set before onCreate runs, because onCreate calls setView on it without a null check.
     */
    public CheckoutViewModel presenter;
    /**
     * Filled from the "book" extra in onCreate and stays null if that extra is missing.
     */
    public Book book;
    /**
     * Set by showFawryPayment and cleared by navigateBack; each status re-check below runs only
     * while it is non-null.
     */
    public FawryResponse fawryResponse;

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_choose_payment;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.complete_reservation);
    }

    @Override
    public final void setupViews() {
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final void setupListeners() {
    }

    /**
     * Booking counts as active when no config has been stored, or when the stored config's booking
     * flag is true.
     */
    @Override
    public final boolean isActive() {
        AppConfig appConfig = AppConfigs.loadAppConfig(this);
        return appConfig == null || appConfig.getBooking();
    }
    /**
     * Implemented inline in showFawryPayment so that closing the OPay screen triggers a payment
     * status check.
     */
    public static interface OnPaymentDismissedListener {
        public void onDismissed();
    }

    /**
     * Logs a Firebase purchase event built from the order response; only PARAMS is passed to
     * logEvent.
     */
    @Override
    public final void onPaymentMethodSelected(
            Trip.PaymentMethod.PAYMENT_METHOD paymentMethod, FawryResponse fawryResponse) {

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("PURCHASE_COUNT", fawryResponse.getTickets());
        bundle.putString("price", fawryResponse.getAmount() + "");

        Bundle PARAMS = new Bundle();
        PARAMS.putString(FirebaseAnalytics.Param.TRANSACTION_ID, fawryResponse.getMerchantReference());
        PARAMS.putString(FirebaseAnalytics.Param.AFFILIATION, fawryResponse.getOrganizationId() + "");
        PARAMS.putString(FirebaseAnalytics.Param.CURRENCY, "EGP");
        // VALUE holds the base amount alone, while the per-transaction extra fee goes under
        // SHIPPING and tax is fixed at 0.
        PARAMS.putDouble(FirebaseAnalytics.Param.VALUE, fawryResponse.getAmount());
        PARAMS.putDouble(FirebaseAnalytics.Param.TAX, 0);
        PARAMS.putDouble(FirebaseAnalytics.Param.SHIPPING, fawryResponse.getExtraFeesPerTransaction());
        // Maps pairs of methods to one label each; any method not listed here leaves PAYMENT_TYPE
        // out of the event.
        switch (paymentMethod)
        {
            case AAIB:
            case CreditCard:
                PARAMS.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_AAIB");
                break;
            case TazcaraWallet:
            case TazcaraWalletSubscriptions:
                PARAMS.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_CARD");
                break;

            case Fawry:
            case FawryPay:
                PARAMS.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_FAWRY");
                break;

            case OPay:
                PARAMS.putString(FirebaseAnalytics.Param.PAYMENT_TYPE, "PURCHASE_OPAY");
                break;
        }

        PARAMS.putString(FirebaseAnalytics.Param.ITEMS, fawryResponse.getTickets());
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, PARAMS);



    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The book is taken from the extras before super.onCreate is called.
        Bundle b = getIntent().getExtras();
        if (b != null && b.containsKey("book"))
            book = (Book) b.getSerializable("book");


        super.onCreate(savedInstanceState);
        UserData mUserData = UserSession.loadUserData(this);
        // Relies on the "book" extra having been present.
        book.setUserData(mUserData);

        presenter.setView(this);
        CheckoutViewModel viewModel = presenter;
        // Each value is written into the view model's field and followed by notifyChange, so bound
        // views pick up the user and the book.
        i_2<UserData> userDataField = viewModel.userData;
        userDataField.b(mUserData);
        userDataField.notifyChange();
        i_2 bookField = viewModel.book;
        bookField.b(book);
        bookField.notifyChange();
        // The reservation expires pendingSeconds after the first seat was held
        if (!((Book) bookField.o).getSeats().isEmpty()) {
            long started = ((Book) bookField.o).getSeats().get(0).getCreatedAt();
            int pendingSeconds = ((Book) bookField.o).getTrip().getCompany().getPendingSeconds();
            // This is the expiry time minus now, so a hold already past its expiry gives zero or
            // less and shows "00:00" with no timer started.
            long timeLeft = TimeUtils.addSeconds(pendingSeconds, started) - TimeUtils.currentTimeMillis();
            if (timeLeft <= 0) {
                viewModel.countdownText.b("00:00");
            } else {
                CountDownTimer timer = viewModel.countdownTimer;
                // Cancels any earlier timer so two timers never both drive the countdown text.
                if (timer != null)
                    timer.cancel();
                viewModel.countdownTimer = new PaymentCountDownTimer(viewModel, timeLeft, pendingSeconds).start();
            }
        }
        viewModel.view.refresh();
        PaymentMethodHandler paymentMethodHandler = new PaymentMethodHandler(viewModel);
        viewModel.paymentMethodHandler.b(paymentMethodHandler);
        // The payment details share the same book field object rather than holding a separate
        // value.
        viewModel.paymentDetails.bookData = bookField;
        WelcomePagerBinding choosePaymentBinding = (WelcomePagerBinding) viewBinding;

    }

    @Override
    public final void showBook(final Book book) {
        io.socket.client.Socket socketConnection = ((ApplicationClass) getApplication()).tracker;
        if (socketConnection == null) {
            return;
        }
        // Broadcast each booked seat to the trip's room
        for (int i = 0; i < book.getSeats().size(); i++) {
            BusUnit busUnit = book.getSeats().get(i);
            RoomData.UpdateSocketModel model = new RoomData.UpdateSocketModel();
            model.setPosition(busUnit.getPosition());
            // The current time in milliseconds, as a string, serves as the editor id for each
            // emitted update.
            model.setEditorId("" + TimeUtils.currentTimeMillis());
            model.setUnitId(busUnit.getId());
            model.setUnitNumber(busUnit.getSeatNo());
            model.setStatusClass(BusUnit.UnitType.booked_seat);
            model.setTimestamp(TimeUtils.currentTimeMillis());
            model.setLevel(0);
            // The model is serialised with Gson and parsed back into a JSONObject, which is the
            // object that emit sends.
            String json = new Gson().toJson(model);
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(json);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonObject = null;
            }
            Log.d(TAG, "TX " + jsonObject.toString());
            socketConnection.emit("update", new Object[]{jsonObject});

        }
        new Handler().postDelayed(() -> Navigator.clearCache(ChoosePaymentActivity.this), 100L);



    }

    @Override
    public final void navigateBack() {
        // With the order cleared, the dismissal listener and the result handlers skip their status
        // checks.
        this.fawryResponse = null;
    }

    @Override
    public final void showFawryPayment(FawryResponse fawryResponse, Book book) {
        this.fawryResponse = fawryResponse;
        // Turns sandbox mode off, so the order is created outside the sandbox.
        PaymentTask.Companion.setSandBox(false);
        // The total is sent in hundredths: amount 150.0 plus fees 2.5 gives 152.5 × 100 = 15250.
        // The title is the trip name, and the description adds the trip class. OPayType ALL sends
        // an empty string; any other type sends its enum name.
        PayInput payInput = new PayInput(
            fawryResponse.getMerchantReference(),
            Math.round((fawryResponse.getAmount() + fawryResponse.getExtraFeesPerTransaction()) * 100d),
            book.getTrip().getDetails().getTripInfo().getName(),
            book.getTrip().getDetails().getTripInfo().getName() + " " +
                book.getTrip().getDetails().getTripClass().getName(),
            book.getOPayType().equals(Trip.PaymentMethod.OPayType.ALL)? "" : book.getOPayType().name()
        );
        final OnPaymentDismissedListener opayDismissedListener = () -> {
            // Reads the field when the dismissal happens, not a captured value, so a navigateBack
            // before then suppresses the check.
            FawryResponse currentResponse = ChoosePaymentActivity.this.fawryResponse;
            if (currentResponse != null) {
                presenter.checkPaymentStatus(currentResponse.getMerchantReference());
            }
        };
        new PaymentTask(this).createOrder(
            payInput, new PaymentStatusHandler(this, opayDismissedListener));

    }


    @Override
    public final void show3DSecureHtml(String sessionId) {
        Gateway.d(this, sessionId);
    }


    @Override
    public final void showFawryResponse(FawryResponse fawryResponse) {
        Intent intent = new Intent(this, CollectCardInfoActivity.class);
        // The card screen receives the total as a string, for example 150.0 + 2.5 gives "152.5",
        // in EGP; its result returns under request code 1001.
        double txnAmount = fawryResponse.getAmount() + fawryResponse.getExtraFeesPerTransaction();
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT", txnAmount + "");
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY", "EGP");
        startActivityForResult(intent, 1001);

    }

    @Override
    public final void onActivityResult(
        int requestCode, int resultCode, Intent data) {
        // The presenter sees every result first; the branches below only add status checks or seat
        // broadcasts.
        presenter.handleActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 655 triggers a status re-check of the current order.
        if (requestCode == 655 && resultCode == RESULT_CANCELED) {
            FawryResponse fawryResponse = this.fawryResponse;
            if (fawryResponse != null) {
                presenter.checkPaymentStatus(fawryResponse.getMerchantReference());
            }
            return;
        }
        // Request 201 returning 301 carries a web response; a missing one is ignored.
        if (requestCode == 201 &&
            resultCode == 301) {
            WebJsResponse response =
                (WebJsResponse) data.getSerializableExtra("web_response_data");
            if (response == null)
                return;
            // SUCCESS broadcasts the seats. FAIL, CLOSE and INITIAL re-check status. PENDING
            // depends on the event name, and any other status does nothing.
            switch (response.orderStatus) {
                case "SUCCESS":
                    showBook(book);
                    w0_2.j0(this, true);
                    break;
                case "FAIL":
                case "CLOSE":
                case "INITIAL":
                    FawryResponse fawryResponse = this.fawryResponse;
                    if (fawryResponse != null) {
                        presenter.checkPaymentStatus(fawryResponse.getMerchantReference());
                    }
                    break;
                case "PENDING":
                    // These three button events broadcast the seats and return; any other pending
                    // event falls through to a status re-check.
                    switch (response.eventName) {
                        case "clickResultOKBtn":
                        case "clickReferenceCodeReturnBtn":
                        case "clickBackBtn":
                            showBook(book);
                            w0_2.j0(this, false);
                            return;
                    }
                    FawryResponse pendingResponse = this.fawryResponse;
                    if (pendingResponse != null) {
                        presenter.checkPaymentStatus(pendingResponse.getMerchantReference());
                    }
                    break;
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the countdown so it no longer ticks after the screen is gone, and disposes the
        // booking config if one exists.
        if (presenter.countdownTimer != null)
            presenter.countdownTimer.cancel();
        if (presenter.bookingConfig != null)
            presenter.bookingConfig.dispose();
    }

    @Override
    public final void showUserSession(
        UserData userData, final String token, boolean cutomerRegistered) {
        // Saves the user with the token only when no user is stored yet and the token is
        // non-empty, so an existing session is never overwritten.
        if (UserSession.loadUserData(this) == null &&
            !TextUtils.isEmpty(token)) {
            userData.setAccessToken(token);
            UserSession.saveUserData(this, userData);
        }
        w0_2.j0(this, cutomerRegistered);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Lifecycle pauses and resumes are forwarded to the presenter after the base class handles
        // them.
        presenter.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        presenter.onResume();
    }
}
