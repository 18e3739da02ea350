package dev.selmeza.oto.englizya.ui.wallet;

import static backend.LoopbackBackend.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A signed-in user opens "My bus" from the account tab: the wallet card, its balance and its buttons. */
@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void walletShowsTheRefreshedBalanceAndOpensRechargeAndHistory() throws Exception {
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class);
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        // spent from elsewhere since the login: the screen's refresh shows the backend's balance
        backend.server().user("mona@mail.example").wallet().addProperty("card_balance", 450.0);
        WalletActivity activity = controller.setup().get();

        TextView balance = activity.findViewById(R.id.cardLabelTv);
        String expected = "450.0 " + activity.getString(R.string.le);
        LoopbackBackend.waitFor(100, () -> expected.equals(balance.getText().toString()));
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
