/*
 * Checks that the recharge history screen lists a wallet card's recharges newest first, each with
 * its paid or pending state. The test talks to the loopback backend over plain HTTP: it signs in,
 * creates two recharges and marks the first one paid. It then stores the user in the session,
 * starts the screen and polls the visible rows until both appear.
 */
package dev.selmeza.oto.englizya.ui.card_recharge_history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.annotations.NameAliasStrategy;
import backend.LoopbackBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.UserData;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** From the wallet, the user opens the recharge history of the wallet card (the "card" extra). */
@RunWith(RobolectricTestRunner.class)
public class CardRechargeHistoryActivityTest {
    /**
     * Each test gets its own backend, so the two recharges created here are the card's only ones.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /**
     * Sends the request synchronously, adds a bearer token only when one is given (the login call
     * passes null), and returns the response body's data object.
     */
    private JsonObject call(Request.Builder request, String token) throws Exception {
        if (token != null) request.header("Authorization", "Bearer " + token);
        String body = new OkHttpClient().newCall(request.build()).execute().body().string();
        return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void historyListsTheCardsRechargesWithTheirState() throws Exception {
        // A form POST signs in, and its data holds both the access token and the user fields
        // mapped below.
        JsonObject login = call(new Request.Builder().url(backend.server().baseUrl() + "mob/agent/login").post(new FormBody.Builder()
                .add("email", "mona@mail.example").add("password", "secret123").build()), null);
        String token = login.get("access_token").getAsString();
        // The alias-aware Gson maps the login data's field names onto UserData, which gives the
        // wallet card used in the URLs and in the extra.
        UserData user = NameAliasStrategy.create().fromJson(login, UserData.class);
        String card = user.findWallet().getCard();
        // two recharges by Fawry code: the first paid, the second not yet
        JsonObject paid = call(new Request.Builder().url(backend.server().baseUrl() + "mob/charges/add?card=" + card
                + "&amount=100&paymentMethods=FawryPay"), token);
        // The assert checks that marking the first recharge's reference as paid succeeded.
        assertTrue(backend.markPaid(paid.get("ref_code").getAsString()));
        call(new Request.Builder().url(backend.server().baseUrl() + "mob/charges/add?card=" + card + "&amount=200&paymentMethods=FawryPay"), token);

        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CardRechargeHistoryActivity.class)
                .putExtra("card", user.findWallet());
        org.robolectric.android.controller.ActivityController<CardRechargeHistoryActivity> controller =
                Robolectric.buildActivity(CardRechargeHistoryActivity.class, intent);
        // The user is saved through the not-yet-created activity as context, before setup runs
        // onCreate, so the screen already has a session when it loads the history.
        dev.selmeza.oto.englizya.controller.UserSession.saveUserData(controller.get(), user);
        CardRechargeHistoryActivity activity = controller.setup().get();

        RecyclerView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // Polls for up to 100 rounds of 50 ms, about five seconds, running main-thread work and
        // rereading the visible rows each round until two are shown.
        for (int i = 0; i < 100 && rows.size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            // Rows are rebuilt from scratch each round so an earlier partial read is never counted
            // twice.
            rows.clear();
            for (int r = 0; r < list.getChildCount(); r++) {
                View row = list.getChildAt(r);
                // Each row is read as its amount text, a space, then its status text.
                rows.add(((TextView) row.findViewById(R.id.tvOfferInfoFlight)).getText() + " "
                        + ((TextView) row.findViewById(R.id.tvOfferInfoFlightTime)).getText());
            }
        }
        System.out.println("recharge history shows: " + rows + " of " + list.getAdapter().getItemCount());
        String le = activity.getString(R.string.le);
        assertEquals(2, rows.size());
        // The 200 recharge, created last, comes first, and its pending label is followed by two
        // dots.
        assertEquals("200 " + le + " " + activity.getString(R.string.pending) + "..", rows.get(0));
        assertEquals("100 " + le + " " + activity.getString(R.string.paid), rows.get(1));
    }
}
