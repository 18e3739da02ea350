package dev.selmeza.oto.englizya.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.annotations.NameAliasStrategy;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A signed-in user opens "My bus" from the account tab: the wallet card, its balance and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.start(0);
        System.setProperty("englizya.backend", server.baseUrl());
    }

    @After
    public void stopBackend() {
        System.clearProperty("englizya.backend");
        server.stop();
    }

    /** Logs in at the backend and keeps the answer the way the login screen does. */
    static void logIn(BackendServer server, Activity activity, String email, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "mob/agent/login")
                .post(new FormBody.Builder().add("email", email).add("password", password).build()).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        JsonObject data = JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        UserSession.saveUserData(activity, NameAliasStrategy.create().fromJson(data, UserData.class));
    }

    @Test
    public void walletShowsTheRefreshedBalanceAndOpensRechargeAndHistory() throws Exception {
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class);
        logIn(server, controller.get(), "mona@mail.example", "secret123");
        // spent from elsewhere since the login: the screen's refresh shows the backend's balance
        server.user("mona@mail.example").wallet().addProperty("card_balance", 450.0);
        WalletActivity activity = controller.setup().get();

        TextView balance = activity.findViewById(R.id.cardLabelTv);
        String expected = "450.0 " + activity.getString(R.string.le);
        for (int i = 0; i < 100 && !expected.equals(balance.getText().toString()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        System.out.println("wallet shows: " + balance.getText() + " / otp " + ((TextView) activity.findViewById(R.id.priceTv)).getText());
        assertEquals(expected, balance.getText().toString());
        assertEquals(450.0, UserSession.loadUserData(activity).findWallet().getCardBalance(), 0.001);

        app.binding.CardBalanceBinding2 binding = (app.binding.CardBalanceBinding2) activity.viewBinding;
        assertEquals(activity.getString(R.string.tap_to_pay), binding.mbShowOfferBtn.getText().toString());
        assertEquals(activity.getString(R.string.recharge), ((TextView) binding.rechargeView).getText().toString());
        binding.rechargeView.performClick();
        Intent recharge = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        Card card = (Card) recharge.getSerializableExtra("card");
        assertNotNull(card);
        assertEquals(450.0, card.getCardBalance(), 0.001);

        assertEquals(activity.getString(R.string.recharge_history), ((TextView) binding.historyView).getText().toString());
        binding.historyView.performClick();
        Intent history = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CardRechargeHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(card.getCardNumber(), ((Card) history.getSerializableExtra("card")).getCardNumber());
    }
}
