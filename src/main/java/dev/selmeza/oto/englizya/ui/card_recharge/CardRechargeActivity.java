/*
 * Screen for recharging one card, which arrives as the serializable "card" extra. With a card
 * present, the presenter's Recharge is given that card and packages are loaded. A fixed list of
 * five OPay payment methods is published to the presenter, and a bottom sheet over
 * binding.toolbar.list is prepared. The presenter drives the rest through CardRechargeView: it
 * toggles the sheet, then starts one of three flows (OPay order, gateway session or card-info
 * screen), whose results return through onActivityResult to the presenter. activeSheetBehavior is
 * the shared state that decides whether back hides a sheet or leaves the screen.
 */
package dev.selmeza.oto.englizya.ui.card_recharge;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.i_2;

import app.binding.SwipeListBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mastercard.gateway.android.sdk.Gateway;

import config.AppConfigs;

import app.base.BasePresenter;
import app.payment.PayInput;
import app.recharge.CardRechargeView;
import app.recharge.RechargePresenter;
import app.recharge.SheetStateListener;
import app.util.Dimens;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.PaymentStatusHandler;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Recharge;
import dev.selmeza.oto.englizya.model.response.AppConfig;
import dev.selmeza.oto.englizya.model.response.RechargeResponse;
import dev.selmeza.oto.englizya.ui.aaib.CollectCardInfoActivity;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.complete_payment.ChoosePaymentActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import team.opay.business.cashier.sdk.pay.PaymentTask;

public class CardRechargeActivity extends ActivityWithBack implements CardRechargeView {
    @Inject
    public RechargePresenter presenter;

    /**
     * Cast from the base class's dataBinding in onCreate, so it is null until then.
     */
    public SwipeListBinding binding;

    public Card card;
    public BottomSheetBehavior paymentSheetBehavior;

    /**
     * Sheet currently shown, or null; set by togglePaymentSheet and cleared whenever a sheet is
     * hidden by code.
     */
    public BottomSheetBehavior activeSheetBehavior;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_card_recharge;
    }

    @Override
    public final BasePresenter getViewModel() {
        return presenter;
    }

    @Override
    public final void bindData() {
        super.bindData();
        presenter.setView(this);
    }

    @Override
    public final void setupViews() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.recharge);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        // With no "card" extra, card stays null and no recharge or package loading happens below.
        if (bundle != null && bundle.containsKey("card")) {
            card = (Card) bundle.getSerializable("card");
        }
        super.onCreate(savedInstanceState);
        presenter.setView(this);
        binding = (SwipeListBinding) dataBinding;
        if (card != null) {
            // The Recharge held in presenter.recharge is created only when absent, so any
            // card-independent data already in it is kept while the card is replaced.
            i_2 rechargeField = presenter.recharge;
            if (rechargeField.o == null) {
                rechargeField.b(new Recharge());
            }
            ((Recharge) rechargeField.o).setCard(card);
            rechargeField.notifyChange();
            presenter.loadPackages();
        }


        // The list order is fixed: bank card, reference code, mobile wallet, valU, then bank
        // installments.
        List<PMethod> list = new ArrayList<>();
        PMethod bankCard = new PMethod();
        bankCard.setType(PMethod.MethodType.OPay_BankCard);
        bankCard.setPaymentDesc(getString(R.string.payment_method_opay_visa_desc));

        PMethod reference = new PMethod();
        reference.setType(PMethod.MethodType.OPay_ReferenceCode);
        reference.setPaymentDesc(getString(R.string.payment_method_opay_ref_desc));


        PMethod wallet = new PMethod();
        wallet.setType(PMethod.MethodType.OPay_MWALLET);
        wallet.setPaymentDesc(getString(R.string.payment_method_opay_m_wallet_desc));


        PMethod valU = new PMethod();
        valU.setType(PMethod.MethodType.OPay_VALU);
        valU.setPaymentDesc(getString(R.string.payment_method_opay_valu_desc));


        PMethod bankInstallmets = new PMethod();
        bankInstallmets.setType(PMethod.MethodType.OPay_Bankinstallment);
        bankInstallmets.setPaymentDesc(getString(R.string.payment_method_opay_bank_installmets_desc));

        list.add(bankCard);
        list.add(reference);
        list.add(wallet);
        list.add(valU);
        list.add(bankInstallmets);
        presenter.methods.b(list);
        presenter.methods.notifyChange();


        paymentSheetBehavior = BottomSheetBehavior.from(binding.toolbar.container);
        paymentSheetBehavior.setHideable(true);
        paymentSheetBehavior.addBottomSheetCallback(new SheetStateListener(CardRechargeActivity.this));

        paymentSheetBehavior.setPeekHeight(Dimens.dpToPx(0.0F));
    }

    @Override
    public final boolean toolbarWithBack() {
        AppConfig appConfig = AppConfigs.loadAppConfig(this);
        // Back is shown when no config is stored, or when the stored config's recharge flag is
        // true.
        return appConfig == null || appConfig.getRecharge();
    }

    @Override
    public final void closeScreen() {
        // onBackPressed may only hide an expanded sheet and return, so finish is still needed to
        // close the screen.
        onBackPressed();
        finish();
    }

    @Override
    public final void openGateway(String sessionId) {

        Gateway.d(this, sessionId);

    }

    @Override
    public final void startOPayPayment(RechargeResponse response, Recharge recharge) {
        // Example: amount 12.5 becomes 1250. The last argument is empty for OPayType.ALL,
        // otherwise the enum constant's name, e.g. "ALL" never reaches PayInput.
        PaymentTask.sandBox = false;

        // the amount is passed in hundredths
        PayInput input = new PayInput(response.getRefCode(), Math.round(response.getAmount() * 100), "Recharge card with " + recharge.getRechargePackage().getNet() + "-->"+recharge.getCard().getCard(), recharge.getRechargePackage().getNet() + " Package Recharge " + recharge.getCard().getCard(), recharge.getOPayType().equals(Trip.PaymentMethod.OPayType.ALL) ? "" : recharge.getOPayType().name());

        ChoosePaymentActivity.OnPaymentDismissedListener dismissedListener = new EmptyPaymentCallback();
        PaymentTask analyticsHelper = new PaymentTask(this);
        // Status comes back through PaymentStatusHandler; dismissal goes to EmptyPaymentCallback,
        // which ignores it.
        analyticsHelper.createOrder(input, new PaymentStatusHandler(this, dismissedListener));
    }

    @Override
    public final void togglePaymentSheet() {

        final BottomSheetBehavior bottomSheetBehavior = paymentSheetBehavior;
        final int previousState = bottomSheetBehavior.getState();

        // Any sheet already open is hidden first, then the payment sheet becomes the active one.
        hideActiveSheet();
        activeSheetBehavior = bottomSheetBehavior;

        if (previousState != 3) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }

    }

    @Override
    public final void hideActiveSheet() {

        BottomSheetBehavior behavior = activeSheetBehavior;
        // Clearing activeSheetBehavior here means a later back press goes straight to the default
        // handling.
        if (behavior != null) {
            activeSheetBehavior = null;
            behavior.setHideable(true);
            // 5: hidden
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, including request code 1001 from startCardPayment, is handed to the
        // presenter unfiltered.
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onBackPressed() {

        BottomSheetBehavior bottomSheetBehavior = activeSheetBehavior;
        if (bottomSheetBehavior == null) {
            super.onBackPressed();
        } else {

            // Back is consumed only when the active sheet's state is 3; in any other state the
            // screen's normal back runs and activeSheetBehavior is left set.
            if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                activeSheetBehavior = null;
                bottomSheetBehavior.setHideable(true);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                return;
            }

            super.onBackPressed();

        }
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

    @Override
    public final void startCardPayment(RechargeResponse response) {

        Intent intent = new Intent(this, CollectCardInfoActivity.class);
        // The amount is sent as text after adding 5.0, e.g. a response amount of 50.0 is sent as
        // "55.0"; currency is always "EGP".
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT", "" + (response.getAmount() + 5.0));
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY", "EGP");
        startActivityForResult(intent, 1001);

    }

    @Override
    public final void onPrepareView() {

    }


}
