/*
 * Drives the recharge screen from choosing a package to a paid order. Loading fetches the
 * packages, selects the first one and updates which methods are enabled. Picking a method writes
 * it onto the shared Recharge request and sends rechargeCard. RechargeCallback then branches on
 * the method: fawry closes the screen after a delay, Opay hands the reference to the view, and
 * aaib starts card entry. A card result returns through handleActivityResult, which updates the
 * gateway session; SessionUpdateListener then asks for 3-D Secure enrollment, and ThreeDsCallback
 * or ThreeDsGatewayListener decides before submitPayment sends PAY, with rechargeResponse and
 * threeDsId carried as shared state between these steps.
 */
package app.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.i_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.mastercard.gateway.android.sdk.Gateway;
import com.mastercard.gateway.android.sdk.c_2;
import com.mastercard.gateway.android.sdk.d_2;
import com.mastercard.gateway.android.sdk.GatewayMap;

import app.callback.ApiCallback;
import app.base.BasePresenter;
import app.base.MessageRelay;
import app.ui.binding.MessageDisplay;
import app.di.AppComponent;
import app.error.ServerError;
import network.ResponseObserver;
import app.checkout.PaymentProcessor;
import io.reactivex.disposables.Disposable;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.IndexedFilterPredicate;
import dev.selmeza.oto.englizya.model.request.Recharge;
import dev.selmeza.oto.englizya.model.response.RechargePackage;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

public final class RechargePresenter extends BasePresenter<CardRechargeView> {
    /**
     * The 3-D Secure handlers compare this with 46. "60" parses to 60, which is above 46, so they
     * read the gateway recommendation rather than the summary status.
     */
    public final String apiVersion = "60";
    /**
     * Set only by RechargeCallback for an aaib response that has a session id;
     * handleActivityResult needs it set before a card result arrives.
     */
    public Gateway gateway;
    public final ObservableField<List<RechargePackage>> packages = new ObservableField<>(new ArrayList());
    public final PackageAdapter packageAdapter = new PackageAdapter(new ArrayList<>());
    /**
     * The request shared by every step: the package and payment method are set on it in place,
     * then the whole object is sent to rechargeCard.
     */
    public final i_2<Recharge> recharge = new i_2<>(new Recharge());
    /**
     * Set by RechargeCallback.onSuccess. Its session id, amount and reference code feed the
     * session update, the enrollment check and the PAY request.
     */
    public RechargeResponse rechargeResponse;
    /**
     * Given a fresh short id before the enrollment check, then cleared or replaced by
     * ThreeDsCallback. submitPayment adds it to PAY only while it is non-null.
     */
    public String threeDsId;
    public final PaymentMethodAdapter methodAdapter = new PaymentMethodAdapter(new ArrayList<>());
    public final i_2<List<PMethod>> methods = new i_2<>(new ArrayList<>());
    public final ObservableField<List<PMethod>> filteredMethods = new ObservableField<>(new ArrayList<>());



    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final ObservableBoolean processing = new ObservableBoolean(false);
    public final RechargeRepository rechargeRepository;
    /** The screen's message display, reached through the relay so it can be kept before it is set. */
    public final MessageDisplay baseView = new MessageRelay(this);
    /** The loading flag that setLoading sets, under the name the screen's binding reads it by. */
    public final ObservableBoolean progress = super.loading;
    public final PaymentProcessor paymentRepository;

    public RechargePresenter() {
        AppComponent component = ApplicationClass.component;
        // Both repositories take the same api and context from ApplicationClass.component, so that
        // component must be in place before this presenter is built.
        rechargeRepository = new RechargeRepository(component.remoteDataSource().api, component.contextProvider.get());
        paymentRepository = new PaymentProcessor(component.remoteDataSource().api, component.contextProvider.get());

        packageAdapter.listener = new WalletOption.OnItemSelectedListener() {
            @Override
            public void onItemSelected(RechargePackage rp, int position) {
                // The adapter is notified as well as handed the package, because each method
                // item's view model captures the package only when it binds.
                recharge.get().setRechargePackage(rp);
                recharge.notifyChange();
                methodAdapter.selectedPackage = recharge.get().getRechargePackage();
                methodAdapter.notifyDataSetChanged();
                updateMethods(RechargePresenter.this);
            }

        };
        methodAdapter.listener = new PaymentMethodAdapter.MethodListener() {
            @Override
            public void onMethodSelected(PMethod method) {
                // Types the switch does not name leave the request's payment method as it was
                // before this selection.
                getView().hideActiveSheet();
                switch (method.getType()) {
                    case fawry:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.FawryPay);
                        break;
                    case aaib:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.AAIB);
                        break;

                    case OPay_BankCard:
                        // Every OPay variant sets the same Opay method and differs only in the
                        // OPay type sent with it.
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
                        recharge.get().setOPayType(Trip.PaymentMethod.OPayType.BankCard);
                        break;
                    case OPay_ReferenceCode:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
                        recharge.get().setOPayType(Trip.PaymentMethod.OPayType.ReferenceCode);
                        break;
                    case OPay_MWALLET:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
                        recharge.get().setOPayType(Trip.PaymentMethod.OPayType.MWALLET);
                        break;

                    case OPay_VALU:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
                        recharge.get().setOPayType(Trip.PaymentMethod.OPayType.VALU);
                        break;
                    case OPay_Bankinstallment:
                        recharge.get().setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.Opay);
                        recharge.get().setOPayType(Trip.PaymentMethod.OPayType.Bankinstallment);
                        break;

                }
                baseView.showProgress();
                // The answer reaches rechargeCallback, which branches on the method set just
                // above.
                rechargeRepository.callApi(rechargeRepository.api.rechargeCard(recharge.get()), new ResponseObserver(rechargeCallback));
            }
        };
    }

    /**
     * Only the chosen package's net matters. A net of 500 or more enables OPay_VALU and
     * OPay_Bankinstallment: 499 disables them and 500 enables them. A package must already be set
     * on the request.
     */
    public static void updateMethods(RechargePresenter presenter) {
        if (presenter.recharge.get().getRechargePackage().getNet() >= 500) {
            presenter.setMethodsEnabled(presenter.methods.get(), true);
        } else {
            presenter.setMethodsEnabled(presenter.methods.get(), false);
        }
        presenter.methods.set(presenter.methods.get());
        // filteredMethods gets a new list each time, holding the methods that pass
        // IndexedFilterPredicate(1); the enabled flags set above travel with the same PMethod
        // objects.
        presenter.filteredMethods.set((List<PMethod>) presenter.methods.get().stream().filter(new IndexedFilterPredicate(1)).collect(Collectors.toList()));
        presenter.filteredMethods.notifyChange();
    }

    @Override
    public final void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // When this call returns true, the result counts as handled and nothing below runs.
        if (Gateway.b(requestCode, resultCode, data, new ThreeDsGatewayListener())) {
            return;
        }

        // Only a successful result for request code 1001 is read as card entry. A result with no
        // payment token carries the raw card fields instead.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            String apiToken = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN");
            data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION");

            if (apiToken == null) {
                String name = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME");
                String number = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER");
                String month = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH");
                String year = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR");
                String cvc = data.getStringExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC");
                baseView.showProgress();

                // The card fields go into the gateway session named by rechargeResponse's session
                // id, and SessionUpdateListener carries the flow on.
                GatewayMap update = new GatewayMap();
                update.put("sourceOfFunds.provided.card.nameOnCard", name);
                update.put("sourceOfFunds.provided.card.number", number);
                update.put("sourceOfFunds.provided.card.securityCode", cvc);
                update.put("sourceOfFunds.provided.card.expiry.month", month);
                update.put("sourceOfFunds.provided.card.expiry.year", year);
                gateway.e(rechargeResponse.getSessionId(), apiVersion, update, new SessionUpdateListener());
            }
        }
    }

    /**
     * Only OPay_VALU and OPay_Bankinstallment are touched; every other method keeps its enabled
     * flag.
     */
    public final void setMethodsEnabled(List<PMethod> methods, boolean enabled) {
        for (PMethod method : methods) {
            if (method.getType().equals(PMethod.MethodType.OPay_VALU) || method.getType().equals(PMethod.MethodType.OPay_Bankinstallment)) {
                method.setEnabled(enabled);
            }
        }
    }

    public final Disposable loadPackages() {
        setLoading(true);
        return rechargeRepository.callApi(rechargeRepository.api.getRechargePackages(), new ResponseObserver(new ApiCallback() {
            @Override
            public void onError(List errors) {
                setLoading(false);
            }

            @Override
            public void onSuccess(Object data) {
                List<RechargePackage> rechargePrices  = (List<RechargePackage>) data;
                setLoading(false);
                packages.get().clear();
                packages.set(rechargePrices);
                packages.notifyChange();
                // An empty result selects nothing and leaves the enabled methods as they were.
                // Otherwise the first package becomes the selection of both the request and the
                // package adapter.
                if (!packages.get().isEmpty()) {
                    recharge.get().setRechargePackage(packages.get().get(0));
                    recharge.notifyChange();
                    packageAdapter.selectedPackage.set(packages.get().get(0));
                    packageAdapter.selectedPackage.notifyChange();
                    updateMethods(RechargePresenter.this);
                }
            }
        }));
    }

    public final void submitPayment() {
        baseView.showProgress();

        GatewayMap request = new GatewayMap();
        request.put("apiOperation", "PAY");
        request.put("session.id", rechargeResponse.getSessionId());
        // This must match the enrollment check's amount. Both send the response amount plus 5.0,
        // so 100 becomes 105.0.
        request.put("order.amount", rechargeResponse.getAmount() + 5.0);
        request.put("order.currency", "EGP");
        request.put("sourceOfFunds.type", "CARD");


        request.put("transaction.source", "INTERNET");
        request.put("transaction.reference", rechargeResponse.getRefCode());

        // threeDsId is null after ThreeDsCallback clears it for a card that is not enrolled or
        // where authentication is not available, and PAY then goes out without it.
        if (threeDsId != null) {
            request.put("3DSecureId", threeDsId);
        }

        String body = new Gson().toJson(request);
        // The body is the map as JSON, sent under the order's reference code, and
        // PaymentCompleteCallback handles the answer.
        paymentRepository.callApi(paymentRepository.api.resetPassword(rechargeResponse.getRefCode(), body), new ResponseObserver(new PaymentCompleteCallback()));
    }

    public final void setProcessing(boolean processing) {
        this.processing.set(processing);
        this.processing.notifyChange();
    }

    /**
     * Callbacks/Listeners
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            loadPackages();
        }
    };

    public final RechargeCallback rechargeCallback = new RechargeCallback();


    /**
     * An empty marker. ThreeDsCallback casts it back to PaymentTargetImpl to reach the presenter.
     */
    public interface PaymentTarget {
    }

    public final class ThreeDsGatewayListener implements c_2 {

        @Override
        public void a() {
            showAuthenticationError();
        }

        @Override
        public void b(GatewayMap response) {
            // With apiVersion "60" this test is false, so the recommendation decides.
            // DO_NOT_PROCEED shows the 3-D Secure error; any other value, null included, submits
            // payment.
            if (Integer.valueOf(apiVersion) <= 46) {
                String summaryStatus = (String) response.get("3DSecure.summaryStatus");
                if ("AUTHENTICATION_FAILED".equalsIgnoreCase(summaryStatus)) {
                    showAuthenticationError();
                } else {
                    submitPayment();
                }
            } else {
                String recommendation = (String) response.get("response.gatewayRecommendation");
                if ("DO_NOT_PROCEED".equalsIgnoreCase(recommendation)) {
                    showAuthenticationError();
                } else {
                    submitPayment();
                }
            }
        }

        public final void showAuthenticationError() {
            baseView.showError(resources.getString(R.string.pay_error_3ds_authentication_failed));
        }
    }

    public final class SessionUpdateListener implements d_2 {
        @Override
        public void a(Throwable throwable) {
            baseView.hideProgress();
            Log.e("ProcessPayment", throwable.getMessage(), throwable);
            baseView.showError(throwable.getMessage());
        }

        @Override
        public void b() {
            baseView.hideProgress();
            Log.i("ProcessPaymentActivity", "Successfully updated session");

            PaymentTargetImpl target = new PaymentTargetImpl();
            baseView.showProgress();

            // The id is the UUID's first group; for example, 1a2b3c4d-... gives the eight hex
            // digits 1a2b3c4d. It is kept so submitPayment can send it.
            String uuid = UUID.randomUUID().toString();
            String id = uuid.substring(0, uuid.indexOf('-'));
            threeDsId = id;
            GatewayMap check3DS = new GatewayMap();
            check3DS.put("apiOperation", "CHECK_3DS_ENROLLMENT");
            check3DS.put("session.id", rechargeResponse.getSessionId());
            check3DS.put("order.amount", rechargeResponse.getAmount() + 5.0);
            check3DS.put("order.currency", "EGP");
            check3DS.put("3DSecure.authenticationRedirect.responseUrl", dev.selmeza.oto.englizya.controller.BackendUrl.of("https://payments.example/mob/AAIB_SDK/3DSecureResult.php") + "?3DSecureId=" + id);

            String body = new GsonBuilder().create().toJson(check3DS);
            // The enrollment answer goes to ThreeDsCallback, and the target gives it the
            // presenter.
            paymentRepository.callApi(paymentRepository.api.createPaymentSession(id, body), new ResponseObserver(new ThreeDsCallback(target)));
        }
    }

    public final class PaymentTargetImpl implements PaymentTarget {
        public RechargePresenter getPresenter() {
            return RechargePresenter.this;
        }
    }

    public final class RechargeCallback implements ApiCallback {

        public RechargePresenter getPresenter() {
            return RechargePresenter.this;
        }

        @Override
        public void onError(List errors) {
            baseView.hideProgress();
            // Expects a non-empty list whose first element is a ServerError; that error's message
            // is shown in a dialog.
            baseView.showMessageDialog(((ServerError) errors.get(0)).message);
        }

        @Override
        public void onSuccess(Object data) {
            RechargeResponse response = (RechargeResponse) data;
            baseView.hideProgress();
            rechargeResponse = response;
            if (recharge.get().isFawry()) {
                baseView.showToast(R.string.recharge_successful_message);
                // The fawry method needs no further step: 2000 ms after the toast, the posted
                // runnable closes the screen.
                new Handler().postDelayed(new FawryRedirectRunnable(this), 2000);
            } else if (recharge.get().isAAIB()) {
                // Without a session id no card payment can start, so the failure message is shown
                // instead.
                if (rechargeResponse.getSessionId() != null) {
                    gateway = new Gateway();
                    gateway.merchantId = "YOUR_MERCHANT_ID";
                    try {
                        Gateway.Region selectedItem = Gateway.Region.ASIA_PACIFIC;
                        Gateway.Region enumValue = Gateway.Region.valueOf(selectedItem.name());
                        gateway.region = enumValue;
                    } catch (Exception e) {
                        Log.e(RechargePresenter.class.getSimpleName(), "Invalid Gateway region value provided", e);
                    }
                    // The gateway is set up before the view starts card entry because
                    // handleActivityResult uses it when the card result comes back.
                    getView().startCardPayment(rechargeResponse);
                } else {
                    baseView.showError(resources.getString(R.string.payment_failed));
                }

            } else if (recharge.get().isOpay()) {
                // The Opay method needs the reference code; without it, the payment failure
                // message is shown.
                if (rechargeResponse.getRefCode() != null) {
                    getView().startOPayPayment(response, recharge.get());
                    rechargeResponse = response;
                } else {
                    baseView.showError(resources.getString(R.string.payment_failed));
                }
            }
        }
    }

    public final class PaymentCompleteCallback implements ApiCallback {

        public RechargePresenter getPresenter() {
            return RechargePresenter.this;
        }

        @Override
        public void onError(List errors) {
            baseView.hideProgress();
            baseView.showError(((ServerError) errors.get(0)).message);
        }

        @Override
        public void onSuccess(Object data) {
            BaseResponse response = (BaseResponse) data;
            baseView.hideProgress();
            baseView.showToast(R.string.recharge_completed_successfully);
            // As with fawry, the screen closes 2000 ms after the success toast.
            new Handler().postDelayed(new PaymentCompleteRunnable(this), 2000);
        }
    }
}
