/*
 * Runs the wallet screen: it loads the saved user and the wallet into an OfferViewModel, opens
 * card recharge or recharge history for a chosen card, and drives QR payment. startQrPayment turns
 * the payment data into an encrypted token and a hash, then launches the QR/NFC payment screen
 * with request code 4114. onActivityResult decodes the JSON result that screen returns.
 * handlePaymentResult merges that result into a per-user ticket map, kept as JSON under
 * transit_tickets in general_pref, and opens the tickets screen. The presenter must be set before
 * initPresenter and onCreate run.
 */
package dev.selmeza.oto.englizya.ui.wallet;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import app.binding.OfferCardBinding;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import config.AppConfigs;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TransitTicketsControlCompanionSaveNewTicketsTransitTicketsHashMapClosure;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.model.response.AppConfig;
import dev.selmeza.oto.englizya.model.response.WalletPaymentResult;
import dev.selmeza.oto.englizya.model.response.transit.SimpleTransitTicket;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;
import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import dev.selmeza.t2plib.controller.QRPaymentTokenControl;
import dev.selmeza.t2plib.ui.qr_payment.QrNFCPaymentActivity;

import app.base.BasePresenter;

import payment.WalletPaymentItem;

import qrpayment.QrPaymentHelper;

import walletmodel.OfferViewModel;
import walletmodel.WalletStateChange;
import walletmodel.WalletView;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public class WalletActivity extends ActivityWithBack
        implements WalletView {
    public static final int UNSET = 0;

    //presenter
    public OfferViewModel presenter;

    @Override
    public final void startQrPayment(WalletPaymentItem data, Card card) {
        // paymentData is serialized with Gson twice, once for encryption and once for hashing, so
        // the hash is taken over the same JSON string that was encrypted.
        final QrPaymentHelper paymentHelper = data.paymentHelper;
        QRPaymentTokenControl tokenControl = QRPaymentTokenControl.instance;
        String hashSource = null;
        QrPaymentHelper.PaymentData paymentData = paymentHelper.paymentData;
        String tokenSource;
        if (paymentData != null) {
            tokenSource = new Gson().toJson(paymentData);
        } else {
            tokenSource = null;
        }
        // The encrypted token is stored on the helper as well as sent in the intent, so the helper
        // holds the token of the latest attempt.
        paymentHelper.paymentToken = tokenControl.encryptToken(tokenSource);
        if (paymentData != null) {
            hashSource = new Gson().toJson(paymentData);
        }

        final String pk = tokenControl.hashToken(hashSource);
        String token = paymentHelper.paymentToken;

        // If either the token or the hash is null, nothing is launched and the call ends without
        // feedback.
        if (token != null && pk != null) {

            final Intent intent = new Intent(this, QrNFCPaymentActivity.class);
            intent.putExtra("card", card);
            intent.putExtra("qr_payment_token", token);
            intent.putExtra("payment_token_hashed", pk);

            // 4114 is the request code onActivityResult checks to recognise this payment reply.
            startActivityForResult(intent, 4114);
        }
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void initPresenter() {
        super.initPresenter();
        presenter.attachView(this);

        final Intent intent = getIntent();

        // The stored user is shown at once, and notifyChange forces observers to refresh even when
        // set saw the same instance.
        UserData userData = UserSession.loadUserData(this);
        if (userData != null) {
            ObservableField<UserData> userDataField = presenter.userData;
            userDataField.set(userData);
            userDataField.notifyChange();
        }

        OfferViewModel presenter = this.presenter;
        WalletStateChange stateChange = new WalletStateChange(presenter, false);
        // loadWallet receives a WalletStateChange bound to this presenter, and its return value is
        // kept as the activity's backHandler.
        backHandler = presenter.walletService.loadWallet(stateChange);

    }

    @Override
    public final void setupToolbar() {

    }

    @Override
    public final String getTitleText() {
        return getString(R.string.my_bus);
    }

    @Override
    public final void setupMenu() {

    }

    @Override
    public final void setupViews() {

    }

    /**
     * Tickets are kept per user in one JSON map keyed by the user id as a string. If the user
     * already has an entry with a ticket list, the new tickets are appended after the old ones;
     * otherwise this result replaces the entry. For example, a stored {"7": [A]} and a result with
     * [B] become {"7": [A, B]}, while the tickets screen receives only the result holding [B].
     */
    public final void handlePaymentResult(WalletPaymentResult result) {
        UserData user = UserSession.loadUserData(this);

        SharedPreferences pref = getSharedPreferences("general_pref", MODE_PRIVATE);
        // When nothing is stored, the fallback "{}" parses into an empty map, so the lookups below
        // also work on first use.
        String transit_tickets = pref.getString("transit_tickets", "{}");
        // The Type from this class tells Gson the map's key and value types, so the values are
        // parsed as WalletPaymentResult.
        Type transitTicketsHashMap = (new TransitTicketsControlCompanionSaveNewTicketsTransitTicketsHashMapClosure()).getType();
        HashMap<String, WalletPaymentResult> hashMap = (HashMap<String, WalletPaymentResult>) new Gson().fromJson(transit_tickets, transitTicketsHashMap);
        WalletPaymentResult resultInHis = hashMap.get(String.valueOf(user.getId()));
        List<SimpleTransitTicket> allTickets = null;
        if (resultInHis != null) {
            List<SimpleTransitTicket> tickets_in = resultInHis.getTickets();
            if (tickets_in != null) {
                // plus builds a new list with the old tickets first, leaving both inputs
                // unchanged.
                allTickets = kotlin.collections.CollectionsKt.plus((Collection<SimpleTransitTicket>) tickets_in, (Iterable<SimpleTransitTicket>) result.getTickets());
            }
        }

        if (allTickets != null) {
            if (resultInHis != null) {
                resultInHis.setTickets(allTickets);
            }
            hashMap.put(String.valueOf(user.getId()), resultInHis);
        } else {
            // The user has no earlier ticket list, so the fresh result becomes the stored entry.
            hashMap.put(String.valueOf(user.getId()), result);
        }
        String json = new Gson().toJson(hashMap);
        pref.edit().putString("transit_tickets", json).apply();
        Intent i = new Intent(this, TransitTicketsActivity.class);
        // Only the new result is passed on, not the merged history.
        i.putExtra("transit_tickets", result);
        startActivity(i);
    }

    @Override
    public final void saveUserData(UserData userData) {
        //disable edit mode on save (completed)
        userData.setEditMode(false);

        UserSession.saveUserData(this, userData);
    }

    @Override
    public final void openCardRecharge(Card card) {
        Intent i = new Intent(this, CardRechargeActivity.class);
        i.putExtra("card", card);
        startActivity(i);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        final OfferCardBinding binding = (OfferCardBinding) viewBinding;
    }

    @Override
    public final boolean isT2pEnabled() {
        AppConfig appConfig = AppConfigs.loadAppConfig(this);
        // When no config has been saved, the feature counts as enabled; otherwise the config's t2p
        // flag decides.
        return appConfig == null || appConfig.getT2p();
    }

    @Override
    public final void openRechargeHistory(Card card) {
        Intent i = new Intent(this, CardRechargeHistoryActivity.class);
        i.putExtra("card", card);
        startActivity(i);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent iData) {
        super.onActivityResult(requestCode, resultCode, iData);
        // Only the payment reply is handled here; a cancelled reply, or one without data, is
        // ignored.
        if (requestCode == 4114) {
            if (resultCode == RESULT_OK && iData != null) {
                try {
                    if (iData.hasExtra("t_t")) {
                        // The extra carries UTF-8 JSON as a byte array. From Android 13 the typed
                        // getSerializableExtra overload is used, and earlier versions use the
                        // untyped one.
                        byte[] bytes = (byte[]) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                                iData.getSerializableExtra("t_t", byte[].class) :
                                iData.getSerializableExtra("t_t"));
                        final WalletPaymentResult result = (WalletPaymentResult) new Gson().fromJson(new String(bytes,
                                StandardCharsets.UTF_8), WalletPaymentResult.class);

                        handlePaymentResult(result);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    // Malformed JSON closes this screen through back handling instead of showing a
                    // result.
                    onBackPressed();
                }
            }
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Called when the activity is about to be destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        presenter.getClass();
    }

    /**
     * Dispatch onPause() to fragments.
     */
    @Override
    public final void onPause() {
        super.onPause();
        presenter.getClass();
    }

    /**
     * Dispatch onResume() to fragments.
     */
    @Override
    public final void onResume() {
        super.onResume();
        presenter.getClass();
    }


}
