/*
 * Runs the smart-card subscription screen for RechargePresenter. onCreate gives the presenter five
 * payment methods and wires seven bottom sheets. setupView shows loading and starts the companies
 * request, whose result goes to SmartSubscriptionCallback. The RechargeView methods open sheets,
 * ask for buy confirmation, launch CollectCardInfoActivity, start a Mastercard gateway session or
 * create an OPay order. At most one sheet is tracked at a time in activeSheet: showSheet replaces
 * it, while hideActiveSheet, onBackPressed and the two dismiss methods clear it. The card-info
 * screen's result is passed back to the presenter through onActivityResult.
 */
package dev.selmeza.oto.englizya.ui.add_smart_card;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ObservableField;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mastercard.gateway.android.sdk.Gateway;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.PaymentStatusHandler;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;
import dev.selmeza.oto.englizya.ui.aaib.CollectCardInfoActivity;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.binding.ProfileFormBinding;
import app.payment.PayInput;
import subscription.AddCardSheetCallback;
import subscription.CardInfoSheetCallback;
import app.subscription.DismissClickListener;
import subscription.MethodSheetCallback;
import subscription.NoClickListener;
import subscription.PaymentMethodsSheetCallback;
import subscription.RechargeCardSheetCallback;
import app.subscription.RechargePresenter;
import subscription.RechargeSheetCallback;
import subscription.RechargeView;
import subscription.SmartCardSheetCallback;
import app.subscription.SmartSubscriptionCallback;
import app.subscription.SubscriptionCallbackAdapter;

import app.base.BasePresenter;

import app.util.Dimens;

import java.util.ArrayList;

import team.opay.business.cashier.sdk.pay.PaymentTask;

public class AddSmartCardsActivity extends ActivityWithBack implements RechargeView {
    /**
     * Must be non-null before onCreate runs, because onCreate and setupView both dereference it
     * straight away and attach this activity to it.
     */
    public RechargePresenter presenter;
    public ProfileFormBinding binding;
    /**
     * The one sheet currently treated as open, or null. The other seven behaviors are created once
     * in onCreate and only change state afterwards.
     */
    public BottomSheetBehavior activeSheet;
    public BottomSheetBehavior cardInfoSheet;
    public BottomSheetBehavior smartCardSheet;
    public BottomSheetBehavior addCardSheet;
    public BottomSheetBehavior rechargeCardSheet;
    public BottomSheetBehavior paymentMethodsSheet;
    public BottomSheetBehavior rechargeSheet;
    public BottomSheetBehavior methodSheet;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_add_smart_card;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.add_smart_card);
    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void setupView() {
        super.setupView();
        presenter.attachView(this);
        getIntent();

        // Loading is shown before the companies request is sent. The value callApi returns is kept
        // in the inherited backHandler field.
        presenter.view.showLoading();
        backHandler = presenter.subscriptionProcessor.callApi(presenter.subscriptionProcessor.apiService.getCompanies(),
                new SubscriptionCallbackAdapter(new SmartSubscriptionCallback(presenter)));
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final void hideActiveSheet() {
        // activeSheet is set to null before the hide is applied, so the field is already clear
        // when the state change happens. setHideable(true) comes first because BottomSheetBehavior
        // accepts STATE_HIDDEN only on a hideable sheet.
        if (activeSheet != null) {
            BottomSheetBehavior tmpSheet = activeSheet;
            activeSheet = null;
            tmpSheet.setHideable(true);
            tmpSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void clearErrors() {

    }

    @Override
    public final void onBackPressed() {
        // With no tracked sheet, the default back step runs.
        if (activeSheet == null) {
            navigateBack();
        } else {
            // Only an expanded sheet is closed by back. A tracked sheet in any other state, such
            // as collapsed, lets the default back step run and leaves activeSheet set.
            if (activeSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                BottomSheetBehavior tmpSheet = activeSheet;
                activeSheet = null;
                tmpSheet.setHideable(true);
                tmpSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            } else {
                navigateBack();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);
        binding = (ProfileFormBinding) dataBinding;
        // The presenter receives the methods in this fixed order: bank card, reference code,
        // mobile wallet, ValU, then bank installment. Each has its own description string.
        ArrayList<PMethod> paymentMethodsList = new ArrayList<>();

        PMethod visaPaymentMethod = new PMethod();
        visaPaymentMethod.setType(PMethod.MethodType.OPay_BankCard);
        visaPaymentMethod.setPaymentDesc(getString(R.string.payment_method_opay_visa_desc));

        PMethod refPaymentMethod = new PMethod();
        refPaymentMethod.setType(PMethod.MethodType.OPay_ReferenceCode);
        refPaymentMethod.setPaymentDesc(getString(R.string.payment_method_opay_ref_desc));

        PMethod mWalletPaymentMethod = new PMethod();
        mWalletPaymentMethod.setType(PMethod.MethodType.OPay_MWALLET);
        mWalletPaymentMethod.setPaymentDesc(getString(R.string.payment_method_opay_m_wallet_desc));

        PMethod valuPaymentMethod = new PMethod();
        valuPaymentMethod.setType(PMethod.MethodType.OPay_VALU);
        valuPaymentMethod.setPaymentDesc(getString(R.string.payment_method_opay_valu_desc));

        PMethod bankinstallmentPaymentMethod = new PMethod();
        bankinstallmentPaymentMethod.setType(PMethod.MethodType.OPay_Bankinstallment);
        bankinstallmentPaymentMethod.setPaymentDesc(
                getString(R.string.payment_method_opay_bank_installmets_desc));

        paymentMethodsList.add(visaPaymentMethod);
        paymentMethodsList.add(refPaymentMethod);
        paymentMethodsList.add(mWalletPaymentMethod);
        paymentMethodsList.add(valuPaymentMethod);
        paymentMethodsList.add(bankinstallmentPaymentMethod);

        ObservableField paymentMethods = presenter.paymentMethods;
        paymentMethods.set(paymentMethodsList);
        // ObservableField.set notifies only when the new value differs from the old one.
        // notifyChange forces observers to refresh even if an equal list was already set.
        paymentMethods.notifyChange();

        // Each sheet uses the same setup: it is made hideable, given its own callback that holds
        // this activity, and given a peek height converted from 0 dp. The binding containers map
        // as follows: transitLines to methodSheet, listContent to cardInfoSheet, tripListFragment
        // to smartCardSheet, filterFields to addCardSheet, secondFilterFields to
        // rechargeCardSheet, serviceList to paymentMethodsSheet and secondTransitLines to
        // rechargeSheet.
        methodSheet = BottomSheetBehavior.from(binding.transitLines.linesContainer);
        methodSheet.setHideable(true);
        methodSheet.addBottomSheetCallback(new MethodSheetCallback(this));
        methodSheet.setPeekHeight(Dimens.dpToPx(0f));

        cardInfoSheet = BottomSheetBehavior.from(binding.listContent.container);
        cardInfoSheet.setHideable(true);
        cardInfoSheet.addBottomSheetCallback(new CardInfoSheetCallback(this));
        cardInfoSheet.setPeekHeight(Dimens.dpToPx(0f));

        smartCardSheet = BottomSheetBehavior.from(binding.tripListFragment.container);
        smartCardSheet.setHideable(true);
        smartCardSheet.addBottomSheetCallback(new SmartCardSheetCallback(this));
        smartCardSheet.setPeekHeight(Dimens.dpToPx(0f));

        addCardSheet = BottomSheetBehavior.from(binding.filterFields.container);
        addCardSheet.setHideable(true);
        addCardSheet.addBottomSheetCallback(new AddCardSheetCallback(this));
        addCardSheet.setPeekHeight(Dimens.dpToPx(0f));

        rechargeCardSheet = BottomSheetBehavior.from(binding.secondFilterFields.container);
        rechargeCardSheet.setHideable(true);
        rechargeCardSheet.addBottomSheetCallback(new RechargeCardSheetCallback(this));
        rechargeCardSheet.setPeekHeight(Dimens.dpToPx(0f));


        paymentMethodsSheet = BottomSheetBehavior.from(binding.serviceList.container);
        paymentMethodsSheet.setHideable(true);
        paymentMethodsSheet.addBottomSheetCallback(new PaymentMethodsSheetCallback(this));
        paymentMethodsSheet.setPeekHeight(Dimens.dpToPx(0f));


        rechargeSheet = BottomSheetBehavior.from(binding.secondTransitLines.linesContainer);
        rechargeSheet.setHideable(true);
        rechargeSheet.addBottomSheetCallback(new RechargeSheetCallback(this));
        rechargeSheet.setPeekHeight(Dimens.dpToPx(0f));
    }


    /** The default back step, taken once no sheet is open. */
    public final void navigateBack() {
        super.onBackPressed();
    }

    public final void showSheet(BottomSheetBehavior tripSheet) {
        // The state is read before hideActiveSheet, so showSheet works as a toggle. A sheet not
        // yet expanded is expanded. A sheet already expanded is first hidden by hideActiveSheet,
        // if it was the tracked one, and then set to STATE_COLLAPSED. In both cases it becomes
        // activeSheet.
        int state = tripSheet.getState();
        hideActiveSheet();
        activeSheet = tripSheet;
        if (state != BottomSheetBehavior.STATE_EXPANDED) {
            activeSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            activeSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    @Override
    public final void closeScreen() {
        // The back logic runs first, hiding an expanded sheet or taking the default back step, and
        // then the activity is finished either way.
        onBackPressed();
        finish();
    }

    @Override
    public final void showPaymentMethods() {
        showSheet(paymentMethodsSheet);
    }

    @Override
    public final void showRechargeSheet() {
        showSheet(rechargeSheet);
    }

    @Override
    public final void startPayment(RechargeResponse rechargeResponse, SmartSubscriptionRequest subscriptionRequest) {
        // The OPay SDK's sandbox flag is turned off before the order is built.
        PaymentTask.Companion.setSandBox(false);
        // The amount is converted to hundredths and rounded, so 12.5 becomes 1250. The two
        // description strings join the company's official name and the card value. The last
        // argument is an empty string when the OPay type is ALL; otherwise it is the enum
        // constant's name.
        PayInput payInput = new PayInput(rechargeResponse.getRefCode(),
                Math.round(rechargeResponse.getAmount() * 100.0),
                "Buy Subscription with " +
                        subscriptionRequest.getCompany().getOfficialName() +
                        "-->" + subscriptionRequest.getCard().getCard(),
                subscriptionRequest.getCompany().getOfficialName() +
                        "subscription" + subscriptionRequest.getCard().getCard(),
                subscriptionRequest.getOPayType().equals(Trip.PaymentMethod.OPayType.ALL)
                        ? "" : subscriptionRequest.getOPayType().name());
        PaymentCallback cnInterface = new PaymentCallback();
        PaymentTask paymentTask = new PaymentTask(this);
        // The order is created with a PaymentStatusHandler wrapping this activity and a
        // PaymentCallback whose onDismissed does nothing.
        paymentTask.createOrder(payInput, new PaymentStatusHandler(this, cnInterface));
    }

    @Override
    public final void startGatewaySession(String session) {
        Gateway.d(this, session);
    }

    @Override
    public final void dismissAddCardSheet() {
        // If the input method manager reports itself active, the keyboard is hidden first and the
        // sheet is hidden 200 ms later. Otherwise the hide is posted with no delay and runs on a
        // later turn of the main loop.
        int delay = 0;
        InputMethodManager imm =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideKeyboard();
            delay = 200;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior sheet = addCardSheet;
                // activeSheet is cleared no matter which sheet it pointed to, even if it is not
                // addCardSheet.
                activeSheet = null;
                sheet.setHideable(true);
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, delay);
    }

    @Override
    public final void dismissRechargeCardSheet() {
        // Works the same way as dismissAddCardSheet, but hides rechargeCardSheet.
        int delay = 0;
        InputMethodManager imm =
                (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            hideKeyboard();
            delay = 200;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                BottomSheetBehavior sheet = rechargeCardSheet;
                activeSheet = null;
                sheet.setHideable(true);
                sheet.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }, delay);
    }

    @Override
    public final void showPaymentMethodSheet() {
        showSheet(methodSheet);
    }

    @Override
    public final void showBuyConfirmation(DismissClickListener buyListener) {
        // A space is appended to the confirmation message. Because the dialog is cancelable, the
        // back key closes it without running either listener.
        String message = getString(R.string.are_you_sure_buy_smart_card) +" ";
        NoClickListener noClickListener=new NoClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
        builder.setMessage(message);
        builder.setTitle(getText(R.string.are_you_sure));
        builder.setCancelable(true);

        // Yes hands control to the caller's buyListener. No uses a NoClickListener.
        builder.setPositiveButton(getString(R.string.yes), buyListener);
        builder.setNegativeButton(getString(R.string.no), noClickListener);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @Override
    public final void showCardInfoSheet() {
        showSheet(cardInfoSheet);
    }

    @Override
    public final void showAddCardSheet() {
        showSheet(addCardSheet);
    }

    @Override
    public final void showRechargeCardSheet() {
        showSheet(rechargeCardSheet);
    }

    @Override
    public final void showSmartCardSheet() {
        showSheet(smartCardSheet);
    }

    @Override
    public final void openCardInfoScreen(SmartSubscriptionRequest subscriptionRequest) {
        Intent intent = new Intent(this, CollectCardInfoActivity.class);
        // The amount extra is sent as a string: the card's certificate cost plus 5, so a cost of
        // 100.0 gives "105.0". The currency extra is fixed at "EGP".
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT",
                "" + (subscriptionRequest.getCard().getCertificateCost() + 5d));
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY", "EGP");
        // The result comes back through onActivityResult with request code 1001.
        startActivityForResult(intent, 1001);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its request code, goes to the presenter, which decides what to do
        // with it.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
