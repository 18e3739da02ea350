/*
 * Checks the smart-card screen for a logged-in user who owns two paid cards bought through the
 * loopback backend. The test first calls the backend directly: post() logs in, and buyCard() buys
 * each card and marks its payment paid. Then it saves the session and starts SmartCardsActivity,
 * which must show one pager page per card with that card's route. Clicks on three views must start
 * the recharge, recharge-history and add-card screens, the first two carrying the card on the
 * current page.
 */
package dev.selmeza.oto.englizya.ui.smart_cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import app.annotations.NameAliasStrategy;
import app.binding.SmartCardsBinding;
import backend.LoopbackBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.add_smart_card.AddSmartCardsActivity;
import dev.selmeza.oto.englizya.ui.card_recharge.CardRechargeActivity;
import dev.selmeza.oto.englizya.ui.card_recharge_history.CardRechargeHistoryActivity;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/** A user with two monthly cards opens "Smart subscription" from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class SmartCardsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    private JsonObject post(String path, String token, FormBody form) throws Exception {
        // The URL is the loopback server's base URL plus "mob/" plus the path, and the form is
        // sent as a POST body.
        Request.Builder request = new Request.Builder().url(backend.server().baseUrl() + "mob/" + path).post(form);
        // Login passes a null token, so its request goes out with no Authorization header; later
        // calls send the access token as a Bearer header.
        if (token != null) request.header("Authorization", "Bearer " + token);
        // The call is synchronous, and the whole response body is read into a string before it is
        // parsed.
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        // The caller gets only the "data" member of the JSON reply, for example the login's
        // access_token or the purchase's ref_code.
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    /** Buys a card paid by a Fawry code, which the backend then sees paid. */
    private void buyCard(String token, int from, int to) throws Exception {
        // Each call buys card 21 for one month on the route given by the two city ids, with
        // FawryPay as the payment method; the reply holds a ref_code for the payment.
        JsonObject payment = post("subscription/add", token, new FormBody.Builder().add("card_id", "21")
                .add("city_from", "" + from).add("city_to", "" + to).add("subscription_year", "2027")
                .add("subscription_month", "01").add("nationalID", "29001010101010").add("paymentMethod", "FawryPay").build());
        // markPaid returns true only when the backend accepts the ref_code, so a failed purchase
        // stops the test here rather than later on the screen.
        assertTrue(backend.markPaid(payment.get("ref_code").getAsString()));
    }

    private static void waitFor(TextView view, String text) throws InterruptedException {
        // The screen fills its text asynchronously, so this polls the view with a limit of 100;
        // the assertEquals after it reports the actual text if the wait ran out.
        LoopbackBackend.waitFor(100, () -> text.equals(view.getText().toString()));
        assertEquals(text, view.getText().toString());
    }

    @Test
    public void cardsShowTheChosenCardAndOpenRechargeHistoryAndAddCard() throws Exception {
        FormBody login = new FormBody.Builder().add("email", "mona@mail.example").add("password", "secret123").build();
        // This first login gives only the token the two purchases need.
        String token = post("agent/login", null, login).get("access_token").getAsString();
        buyCard(token, 1, 2);
        // The cards are bought in opposite directions, 1→2 and then 2→1, so the two pages can be
        // told apart by their routes.
        buyCard(token, 2, 1);
        ActivityController<SmartCardsActivity> controller = Robolectric.buildActivity(SmartCardsActivity.class);
        // A second login reply is mapped to UserData and saved on the created but not yet started
        // activity, so the session exists before setup() runs onCreate.
        UserSession.saveUserData(controller.get(), NameAliasStrategy.create().fromJson(post("agent/login", null, login), UserData.class));
        SmartCardsActivity activity = controller.setup().get();
        SmartCardsBinding binding = (SmartCardsBinding) activity.viewBinding;

        TextView route = activity.findViewById(R.id.statusView);
        waitFor(route, activity.getString(R.string.from) + " Cairo " + activity.getString(R.string.to) + " Alexandria");
        System.out.println("smart card shows: " + route.getText() + " / " + binding.footerView.getText() + " / " + binding.titleView.getText());
        // One page per bought card.
        assertEquals(2, binding.tabPager.getAdapter().getCount());

        // Moving to the second page must switch statusView to the reverse route.
        binding.tabPager.setCurrentItem(1);
        waitFor(route, activity.getString(R.string.from) + " Alexandria " + activity.getString(R.string.to) + " Cairo");

        binding.bottomDivider.performClick();
        // getNextStartedActivity takes the intent off the queue, so each later check sees only the
        // intent its own click started.
        Intent recharge = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CardRechargeActivity.class.getName(), recharge.getComponent().getClassName());
        Card card = (Card) recharge.getSerializableExtra("card");
        // Alexandria as the from-city shows that the recharge screen got the card on the current
        // page, not the first card.
        assertEquals("Alexandria", card.getFromCity().getName());

        binding.divider.performClick();
        Intent history = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(CardRechargeHistoryActivity.class.getName(), history.getComponent().getClassName());
        // History must be opened for the same card as recharge, compared by card number.
        assertEquals(card.getCardNumber(), ((Card) history.getSerializableExtra("card")).getCardNumber());

        binding.separatorView.performClick();
        Intent add = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSmartCardsActivity.class.getName(), add.getComponent().getClassName());
    }
}
