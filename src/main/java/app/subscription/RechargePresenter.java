/*
 * Drives the smart-subscription recharge form: sheet listeners fill one shared request with
 * company, card, cities, month, year and payment method, and picking a payment method sends
 * subscribeSmart. RechargeCallback then branches: Fawry shows a message and closes the screen,
 * OPay continues in the view's startPayment, and AAIB with a session id opens the card screen. For
 * AAIB, handleActivityResult hands the entered card to gateway.e, GatewayErrorListener starts the
 * 3DS enrollment request, ThreeDsCallback decides whether to authenticate or pay, and
 * PaymentCompletionCallback ends the flow. The fields gateway, threeDsId and rechargeResponse
 * carry state between these steps, so each step needs the one before it.
 */
package app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.i_2;

import api.ApiService;

import app.base.BasePresenter;
import app.base.MessageRelay;
import app.ui.binding.MessageDisplay;
import subscription.RechargeView;
import app.callback.ApiCallback;
import network.ResponseObserver;
import app.checkout.PaymentProcessor;
import app.di.AppComponent;
import app.error.ServerError;
import app.picker.PickerAdapter;
import app.recharge.PaymentMethodAdapter;
import app.ui.home.CityAdapter;
import app.ui.home.CityFilter;

import com.google.android.gms.internal.measurement.v4_2;
import com.google.gson.j_2;
import com.google.gson.k_2;
import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.GatewayMap;
import com.mastercard.gateway.android.sdk.c_2;
import com.mastercard.gateway.android.sdk.d_2;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.City;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.Trip.PaymentMethod.OPayType;
import dev.selmeza.oto.englizya.model.Trip.PaymentMethod.PAYMENT_METHOD;
import dev.selmeza.oto.englizya.model.request.IndexedPredicate;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * BasePresenter supplies getView(), resources and loading, which this class uses without declaring
 * them.
 */
public final class RechargePresenter extends BasePresenter<RechargeView> {

    /**
     * Wraps the one SmartSubscriptionRequest made in the constructor; every listener edits that
     * object and then calls notifyChange on this holder.
     */
    public final i_2<SmartSubscriptionRequest> subscriptionRequest;
    public final i_2<List<Trip.Company>> companies;
    public final i_2<List<City>> fromCities;
    public final i_2<List<City>> toCities;
    public final i_2<List<String>> monthNames;
    /**
     * The month picker's position is used as an index into this list, so R.array.months_number
     * must match R.array.months item for item: picking the third name stores the third number.
     */
    public final List<String> monthNumbers;
    public final i_2<List<String>> years;
    public final CityAdapter fromCityAdapter;
    public final CityAdapter toCityAdapter;
    public final CompanyListAdapter companyAdapter;
    public final CardListAdapter cardAdapter;
    public final PickerAdapter monthAdapter;
    public final PickerAdapter yearAdapter;
    public final PaymentMethodAdapter paymentMethodAdapter;
    public final i_2<List<PMethod>> paymentMethods;
    public final i_2<List<PMethod>> visiblePaymentMethods;
    public final FromCityWatcher fromCityWatcher;
    public final ToCityWatcher toCityWatcher;
    public final ObservableBoolean enabled;
    public final ObservableBoolean processing;
    /**
     * Sends subscribeSmart; its replies reach rechargeCallback.
     */
    public final SubscriptionRepository subscriptionProcessor;
    /**
     * Sends the 3DS session request and the final payment request, both built by the gateway steps
     * below.
     */
    public final PaymentProcessor paymentProcessor;
    /**
     * One instance is reused for every subscribeSmart call, so every reply writes into the same
     * presenter fields.
     */
    public final RechargeCallback rechargeCallback;
    /**
     * Passed to gateway.e and compared with 46 in both 3DS handlers; because 60 is above 46, those
     * handlers check gatewayRecommendation rather than summaryStatus.
     */
    public final String apiVersion = "60";
    /** The screen's message display, reached through the relay so it can be kept before it is set. */
    public final MessageRelay ui = new MessageRelay(this);
    public final MessageDisplay view = ui;
    // The same members under the names the subscription form's binding reads them by.
    public final MessageRelay baseView = ui;
    public final v4_2 resourceProvider = resources;
    public final BasePresenter validator = this;
    public final ObservableBoolean isLoading = loading;
    /** Whether the sheet with the card's trips and cost shows; nothing opens it yet. */
    public final ObservableBoolean showCostTrips = new ObservableBoolean(false);
    public final i_2<SmartSubscriptionRequest> smartSubscriptionRequest;
    /** The same request under the name the company and card sheets' binding reads it by. */
    public final i_2<SmartSubscriptionRequest> request;
    public final i_2<List<PMethod>> methods;
    public final PaymentMethodAdapter adapter;
    // the city sheets' and the month/year sheets' lists, adapters and search watchers under the names
    // their bindings (subscription_cities_bottom_sheet, text_bottom_sheet) read; the first sheet of
    // each pair shows the from cities / months, the second the to cities / years
    public final i_2<List<City>> checkedCities, uncheckedCities;
    public final CityAdapter checkedAdapter, uncheckedAdapter;
    public final TextWatcher searchCheckedObs, searchUncheckedObs;
    public final i_2<List<String>> sources, targets;
    public final PickerAdapter sourcesAdapter, targetsAdapter;
    /** Whether the bindings open those sheets themselves; the activity opens them, so these stay false. */
    public final ObservableBoolean allListEmpty = new ObservableBoolean(false);
    public final ObservableBoolean sameLinesAllowed = new ObservableBoolean(false);

    /**
     * Created only in RechargeCallback.onSuccess for AAIB with a session id; handleActivityResult
     * calls it, so the card screen's result must come after that path.
     */
    public Gateway gateway;
    /**
     * Set to the short id made in GatewayErrorListener.b, then replaced or cleared by
     * ThreeDsCallback; submitPayment adds it to the PAY request only when it is not null.
     */
    public String threeDsId;
    /**
     * The last subscribeSmart reply; its session id, amount and reference code feed every later
     * gateway and payment request, so those steps must run only after a successful reply.
     */
    public RechargeResponse rechargeResponse;

    /**
     * Builds every holder, adapter and watcher, takes the API and context from
     * ApplicationClass.component, and installs the selection listeners, which call getView() when
     * a sheet item is picked.
     */
    public RechargePresenter() {
        new ArrayList<>();
        // One request object is shared under three field names, so an edit through any of them is
        // seen through all.
        SmartSubscriptionRequest smartSubscriptionRequest = new SmartSubscriptionRequest();
        subscriptionRequest = new i_2<>(smartSubscriptionRequest);
        this.smartSubscriptionRequest = subscriptionRequest;
        request = subscriptionRequest;
        companies = new i_2<>(new ArrayList<>());
        fromCities = new i_2<>(new ArrayList<>());
        toCities = new i_2<>(new ArrayList<>());
        i_2<List<City>> duration_ = new i_2<>(new ArrayList<>());
        // Read through resources.context, so resources must already be set when this constructor
        // body runs.
        monthNames = new i_2<>(Arrays.asList(resources.context.getResources().getStringArray(R.array.months)));
        monthNumbers = Arrays.asList(resources.context.getResources().getStringArray(R.array.months_number));
        // Holds the current year and the ten after it as strings; for a current year Y the list
        // reads Y, Y+1 … Y+10, eleven entries.
        List<String> futureMonths = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        futureMonths.add(calendar.get(Calendar.YEAR) + "");
        for (int i = 0; i < 10; i++) {
            calendar.add(Calendar.YEAR, 1);
            futureMonths.add(calendar.get(Calendar.YEAR) + "");
        }
        years = new i_2<>(futureMonths);
        List<City> rCityList = new ArrayList<>();
        fromCityAdapter = new CityAdapter(rCityList);

        List<City> dCityList = new ArrayList<>();
        toCityAdapter = new CityAdapter(dCityList);
        companyAdapter = new CompanyListAdapter(new ArrayList<>());
        cardAdapter = new CardListAdapter(new ArrayList<>());

        // monthAdapter and yearAdapter start with empty lists of their own rather than monthNames
        // or years; the bindings pair them with sources and targets.
        List<String> months = new ArrayList<>();
        monthAdapter = new PickerAdapter(months);

        List<String> futureYears = new ArrayList<>();
        yearAdapter = new PickerAdapter(futureYears);
        paymentMethodAdapter = new PaymentMethodAdapter(new ArrayList<>());
        paymentMethods = new i_2<>(new ArrayList<>());
        visiblePaymentMethods = new i_2<>(new ArrayList<>());
        // methods is the filtered visiblePaymentMethods holder, not the full paymentMethods, so
        // the payment sheet shows only what refreshPaymentMethods kept.
        methods = visiblePaymentMethods;
        adapter = paymentMethodAdapter;
        fromCityWatcher = new FromCityWatcher();
        toCityWatcher = new ToCityWatcher();
        checkedCities = fromCities; uncheckedCities = toCities;
        checkedAdapter = fromCityAdapter; uncheckedAdapter = toCityAdapter;
        searchCheckedObs = fromCityWatcher; searchUncheckedObs = toCityWatcher;
        sources = monthNames; targets = years;
        sourcesAdapter = monthAdapter; targetsAdapter = yearAdapter;
        enabled = new ObservableBoolean(false);
        processing = new ObservableBoolean(false);
        rechargeCallback = new RechargeCallback();
        // Dependencies come from the static ApplicationClass.component, so it must be built before
        // any presenter is made; both processors share one api instance.
        AppComponent component = ApplicationClass.component;
        ApiService api = component.remoteDataSource().api;
        Context context = component.contextProvider.get();
        v4_2 measurementClient = component.contextHelper();
        subscriptionProcessor = new SubscriptionRepository(context, measurementClient, api);
        paymentProcessor = new PaymentProcessor(api, context);

        companyAdapter.companyListener = (company, index) -> {
            subscriptionRequest.o.setCompany(company); //company selection
            // The request's earlier from and to city stay as they were until a from city is picked
            // from this new list.
            fromCities.b(company.getCities()); //all company cities(rcities ,dcities)
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
        };

        cardAdapter.cardListener = (card, index) -> {
            subscriptionRequest.o.setCard(card); //card selection
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
            // Recomputed here because which OPay methods are enabled depends on the chosen card's
            // certificate cost.
            refreshPaymentMethods();
        };

        fromCityAdapter.listener = (city, index) -> { //set the from city, the to city (first by default) and the to city list
            subscriptionRequest.o.setFromCity(city);
            // Defaults the destination to the first city the from city lists; a from city whose
            // getCities() is empty throws IndexOutOfBoundsException here.
            subscriptionRequest.o.setToCity(city.getCities().get(0));
            toCities.b(city.getCities());
            toCities.notifyChange();
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
        };

        //to city selection
        toCityAdapter.listener = (city, index) -> {
            subscriptionRequest.o.setToCity(city);
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
        };

        monthAdapter.listener = (position, item) -> {
            subscriptionRequest.o.setMonth(monthNumbers.get(position));
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
        };

        yearAdapter.listener = (position, item) -> {
            // The year is stored as the picked label itself, unlike the month, which is mapped
            // through monthNumbers.
            subscriptionRequest.o.setYear(item);
            subscriptionRequest.notifyChange();
            getView().hideActiveSheet();
        };

        paymentMethodAdapter.listener = new PaymentMethodAdapter.MethodListener() {
            @Override
            public void onMethodSelected(PMethod method) {
                getView().hideActiveSheet();
                // The five OPay types also set an OPayType; a type not in this switch leaves the
                // previous payment method on the request and still submits.
                switch (method.getType()) {
                    case aaib:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.AAIB);
                        break;
                    case fawry:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.FawryPay);
                        break;
                    case OPay_BankCard:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.Opay);
                        subscriptionRequest.o.setOPayType(OPayType.BankCard);
                        break;
                    case OPay_ReferenceCode:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.Opay);
                        subscriptionRequest.o.setOPayType(OPayType.ReferenceCode);
                        break;
                    case OPay_MWALLET:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.Opay);
                        subscriptionRequest.o.setOPayType(OPayType.MWALLET);
                        break;
                    case OPay_VALU:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.Opay);
                        subscriptionRequest.o.setOPayType(OPayType.VALU);
                        break;
                    case OPay_Bankinstallment:
                        subscriptionRequest.o.setPaymentMethod(PAYMENT_METHOD.Opay);
                        subscriptionRequest.o.setOPayType(OPayType.Bankinstallment);
                        break;
                }

                ui.showLoading();
                // Loading stays visible until RechargeCallback hides it, which each of its
                // outcomes does first; the reply reaches RechargeCallback through
                // RechargeCallbackAdapter.
                subscriptionProcessor.callApi(subscriptionProcessor.apiService.subscribeSmart(subscriptionRequest.o), new RechargeCallbackAdapter(rechargeCallback));
            }
        };
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is first offered to Gateway.b with a ThreeDsGatewayListener, and the method
        // stops when that call returns true.
        if (Gateway.b(requestCode, resultCode, data, new ThreeDsGatewayListener())) {
            return;
        }

        //if card details were entered
        if (requestCode == 1001) {
            //if saved
            if (resultCode == -1) {
                String paymentToken = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
                String cardDescription = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");

                // The card fields are sent only when no payment token came back; with a token,
                // nothing more happens in this method.
                if (paymentToken == null) {
                    //get card name
                    String nameOnCard = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
                    //get card number
                    String cardNumber = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");

                    String cardExpiryMonth = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
                    String cardExpiryYear = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
                    String cardCvc = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");

                    ui.showLoading();

                    // Keys follow the gateway's sourceOfFunds.provided.card paths, and all five
                    // values are put as read, including null ones.
                    GatewayMap request = new GatewayMap();
                    request.put("sourceOfFunds.provided.card.nameOnCard", nameOnCard);
                    request.put("sourceOfFunds.provided.card.number", cardNumber);
                    request.put("sourceOfFunds.provided.card.securityCode", cardCvc);
                    request.put("sourceOfFunds.provided.card.expiry.month", cardExpiryMonth);
                    request.put("sourceOfFunds.provided.card.expiry.year", cardExpiryYear);

                    // Uses the session from rechargeResponse; GatewayErrorListener handles the
                    // outcome, where a shows the error and b starts the 3DS check.
                    gateway.e(rechargeResponse.getSessionId(), apiVersion, request, new GatewayErrorListener());
                }
            }
        }
    }

    /**
     * Changes only OPay_VALU and OPay_Bankinstallment, in place; every other method keeps its
     * flag, and an empty list changes nothing.
     */
    public final void setOpayMethodsEnabled(List<PMethod> methods, boolean enabled){
        for (PMethod method : methods) {
            if (method.getType().equals(PMethod.MethodType.OPay_VALU) || method.getType().equals(PMethod.MethodType.OPay_Bankinstallment)) {
                method.setEnabled(enabled);
            }
        }
    }

    /**
     * Session, amount and reference all come from rechargeResponse, so a successful subscribeSmart
     * must come first.
     */
    public final void submitPayment() {
        ui.showLoading();

        GatewayMap request = new GatewayMap();
        request.put("apiOperation", "PAY");
        request.put("session.id", rechargeResponse.getSessionId());
        request.put("order.amount", Double.valueOf(rechargeResponse.getAmount()));
        request.put("order.currency", "EGP");
        request.put("sourceOfFunds.type", "CARD");
        request.put("transaction.source", "INTERNET");
        request.put("transaction.reference", rechargeResponse.getRefCode());

        // When ThreeDsCallback has cleared threeDsId, the PAY request goes out without 3DSecureId.
        if (threeDsId != null) {
            request.put("3DSecureId", threeDsId);
        }

        j_2 g = new j_2();
        String jsonRequest = g.g(request);

        // The map goes through j_2.g, and the resulting string is sent with the reference code;
        // PaymentCompletionCallback gets the reply through ResponseObserver.
        paymentProcessor.callApi(paymentProcessor.api.resetPassword(rechargeResponse.getRefCode(), jsonRequest), new ResponseObserver(new PaymentCompletionCallback()));
    }

    /**
     * Calls notifyChange after set so observers hear of it even when the value is unchanged,
     * because ObservableBoolean.set notifies only on a change.
     */
    public final void setProcessing(boolean processing) {
        this.processing.set(processing);
        this.processing.notifyChange();
    }

    /**
     * Enables the VALU and bank-installment OPay methods only when the certificate cost is at
     * least 500: 500 enables them, 499 disables them. A card must already be on the request.
     */
    public final void refreshPaymentMethods() {
        List<PMethod> currentMethods = paymentMethods.o;
        if(subscriptionRequest.o.getCard().getCertificateCost() >= 500){
            setOpayMethodsEnabled(currentMethods, true);
        }else{
            setOpayMethodsEnabled(currentMethods, false);
        }
        paymentMethods.b(currentMethods);
        // collect builds a new list filtered through IndexedPredicate(2); it holds the same
        // PMethod objects as paymentMethods, so their enabled flags match.
        visiblePaymentMethods.b((List<PMethod>) currentMethods.stream().filter(new IndexedPredicate(2)).collect(Collectors.toList()));
        visiblePaymentMethods.notifyChange();
    }

    /**
     * Handles the subscribeSmart reply; both outcomes hide loading first.
     */
    public final class RechargeCallback implements ApiCallback {
        final RechargePresenter presenter = RechargePresenter.this;

        @Override
        public void onError(List list) {
            ui.hideLoading();
            // Only the first ServerError's message is shown; an empty list throws
            // IndexOutOfBoundsException.
            ui.showErrorDialog(((ServerError) list.get(0)).message);
        }

        @Override
        public void onSuccess(Object object) {
            RechargeResponse response = (RechargeResponse) object;
            ui.hideLoading();
            // Kept for the gateway, 3DS and payment steps that follow.
            rechargeResponse = response;
            if (subscriptionRequest.o.isFawry()) {
                ui.showMessage(R.string.recharge_successful_message);
                // Closes the screen 2000 ms after the success message through
                // FawryRedirectRunnable.
                new Handler().postDelayed(new FawryRedirectRunnable(this), 2000L);
            } else {
                if (subscriptionRequest.o.isAAIB()) {
                    if (rechargeResponse.getSessionId() != null) {
                        gateway = new Gateway();
                        gateway.merchantId = "YOUR_MERCHANT_ID";
                        try {
                            // The region resolves to ASIA_PACIFIC; if resolving it throws, the
                            // exception is only logged and the card screen still opens.
                            Gateway.Region region = Gateway.Region.valueOf(Gateway.Region.ASIA_PACIFIC.name());
                            if (region == null) {
                                throw new IllegalArgumentException("Region may not be null");
                            }
                            gateway.region = region;
                        } catch (Exception e) {
                            Log.e(RechargePresenter.class.getSimpleName(), "Invalid Gateway region value provided", e);
                        }
                        getView().openCardInfoScreen(subscriptionRequest.o);
                        return;
                    }
                } else {
                    if (!subscriptionRequest.o.isOpay()) {
                        return;
                    }
                    if (rechargeResponse.getRefCode() != null) {
                        // OPay continues in the view with both the reply and the request.
                        getView().startPayment(rechargeResponse, subscriptionRequest.o);
                        rechargeResponse = response;
                        return;
                    }
                }
                // Reached by AAIB without a session id and by OPay without a reference code; any
                // method that is neither Fawry, AAIB nor OPay returns earlier with no message.
                ui.showError(resources.getString(R.string.payment_failed));
            }
        }
    }

    /**
     * Ends the flow after the PAY request: an error shows the first ServerError's message, and
     * success shows the completed message and closes the screen 2000 ms later.
     */
    public final class PaymentCompletionCallback implements ApiCallback {
        final RechargePresenter presenter = RechargePresenter.this;

        @Override
        public void onError(List list) {
            ui.hideLoading();
            ui.showError(((ServerError) list.get(0)).message);
        }

        @Override
        public void onSuccess(Object object) {
            BaseResponse response = (BaseResponse) object;
            ui.hideLoading();
            ui.showMessage(R.string.recharge_completed_successfully);
            new Handler().postDelayed(new CompletionRedirectRunnable(this), 2000L);
        }
    }

    /**
     * Receives the outcome of the card update sent from handleActivityResult.
     */
    public final class GatewayErrorListener implements d_2 {
        @Override
        public void a(Throwable throwable) {
            ui.hideLoading();
            Log.e("ProcessPayment", throwable.getMessage(), throwable);
            ui.showError(throwable.getMessage());
        }

        @Override
        public void b() {
            ui.hideLoading();
            Log.i("ProcessPaymentActivity", "Successfully updated session");

            // process the 3DS authentication/enrollment
            ThreeDsStepHandler handler = new ThreeDsStepHandler();

            ui.showLoading();

            // Keeps the characters before the UUID's first hyphen, its first group of eight hex
            // digits; that id is stored, put in the responseUrl and used as createPaymentSession's
            // id.
            String id = UUID.randomUUID().toString();
            id = id.substring(0, id.indexOf("-"));
            threeDsId = id;

            GatewayMap request = new GatewayMap();
            request.put("apiOperation", "CHECK_3DS_ENROLLMENT");
            request.put("session.id", rechargeResponse.getSessionId());
            // The 3DS check uses the card's certificate cost as the amount, while submitPayment
            // uses rechargeResponse's amount.
            request.put("order.amount", Double.valueOf(subscriptionRequest.o.getCard().getCertificateCost()));
            request.put("order.currency", "EGP");
            request.put("3DSecure.authenticationRedirect.responseUrl", dev.selmeza.oto.englizya.controller.BackendUrl.of("https://payments.example/mob/AAIB_SDK/3DSecureResult.php?3DSecureId=") + id);

            j_2 gson = new k_2().a();
            String requestData = gson.g(request);

            // The handler carries this presenter, which is how ThreeDsCallback reaches it again.
            paymentProcessor.callApi(paymentProcessor.api.createPaymentSession(id, requestData),
                    new ResponseObserver(new ThreeDsCallback(handler)));
        }
    }

    /**
     * Reads the 3DS result that handleActivityResult passes to Gateway.b; a shows the
     * authentication error.
     */
    public final class ThreeDsGatewayListener implements c_2 {
        @Override
        public void a() {
            showAuthenticationError();
        }

        /**
         * With apiVersion 60 only response.gatewayRecommendation is checked; DO_NOT_PROCEED stops,
         * and any other value, missing included, goes on to submitPayment.
         */
        @Override
        public void b(GatewayMap result) {
            // process the authentication result
            if (Integer.valueOf(apiVersion) <= 46) {
                String summaryStatus = (String) result.get("3DSecure.summaryStatus");
                if ("AUTHENTICATION_FAILED".equalsIgnoreCase(summaryStatus)) {
                    showAuthenticationError();
                    return;
                }
            } else {
                String reco = (String) result.get("response.gatewayRecommendation");
                if ("DO_NOT_PROCEED".equalsIgnoreCase(reco)) {
                    showAuthenticationError();
                    return;
                }
            }

            submitPayment();
        }

        public void showAuthenticationError() {
            ui.showError(resources.getString(R.string.pay_error_3ds_authentication_failed));
        }
    }

    /**
     * Holds no behaviour; its presenter field is ThreeDsCallback's route back to this presenter.
     */
    public final class ThreeDsStepHandler implements ThreeDsStep {
        final RechargePresenter presenter = RechargePresenter.this;
    }

    /**
     * Empty type used for ThreeDsCallback's step field.
     */
    public interface ThreeDsStep {
    }

    /**
     * Filters fromCityAdapter with a new CityFilter after each text change; the other two
     * callbacks do nothing.
     */
    public final class FromCityWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            new CityFilter(fromCityAdapter).filter(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * Does the same as FromCityWatcher, but for toCityAdapter.
     */
    public final class ToCityWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            new CityFilter(toCityAdapter).filter(s.toString());
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }
}
