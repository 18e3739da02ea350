package dev.selmeza.oto.englizya.ui.transit_tickets;

import static backend.LoopbackBackend.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;

import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** After a tap-to-pay the wallet keeps the tickets the reader sent and opens "My tickets" on them. */
@RunWith(RobolectricTestRunner.class)
public class TransitTicketsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /** The bytes a reader hands the payment screen ("t_t"): a WalletPaymentResult in JSON. */
    static byte[] payment(String... ids) {
        StringBuilder tickets = new StringBuilder();
        for (String id : ids) {
            tickets.append(tickets.length() == 0 ? "" : ",").append("{\"id\":\"").append(id)
                    .append("\",\"barcodeValue\":\"BC-").append(id).append("\",\"companyName\":\"Cairo Transit\",")
                    .append("\"boardingFrom\":\"Ramses\",\"boardingTo\":\"Tahrir\",\"busNo\":\"17\",\"price\":7.5,")
                    .append("\"timeStamp\":1766000000000,\"tripName\":\"Line 17\"}");
        }
        return ("{\"userId\":\"7\",\"tickets\":[" + tickets + "]}").getBytes(StandardCharsets.UTF_8);
    }

    @Test
    public void paidTicketsAreSavedForTheUserAndListed() throws Exception {
        ActivityController<WalletActivity> controller = Robolectric.buildActivity(WalletActivity.class);
        logIn(backend.server(), controller.get(), "mona@mail.example", "secret123");
        WalletActivity wallet = controller.setup().get();
        int userId = UserSession.loadUserData(wallet).getId();

        wallet.onActivityResult(4114, Activity.RESULT_OK, new Intent().putExtra("t_t", payment("T1")));
        Shadows.shadowOf(wallet).getNextStartedActivity();
        wallet.onActivityResult(4114, Activity.RESULT_OK, new Intent().putExtra("t_t", payment("T2", "T3")));
        Intent opened = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransitTicketsActivity.class.getName(), opened.getComponent().getClassName());

        // both payments are kept under the user's id
        String saved = wallet.getSharedPreferences("general_pref", Activity.MODE_PRIVATE).getString("transit_tickets", "");
        JsonObject byUser = JsonParser.parseString(saved).getAsJsonObject();
        assertEquals(3, byUser.getAsJsonObject(String.valueOf(userId)).getAsJsonArray("tickets").size());

        // the screen shows the tickets of this payment, one page each
        TransitTicketsActivity tickets = Robolectric.buildActivity(TransitTicketsActivity.class, opened).setup().get();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper();
        }
        ViewPager pager = tickets.findViewById(R.id.viewPager);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        View first = (View) pager.getAdapter().instantiateItem(pager, 0);
        System.out.println("first ticket: " + ((TextView) first.findViewById(R.id.companyNameTv)).getText()
                + " / " + ((TextView) first.findViewById(R.id.barcodeValueTv)).getText()
                + " / " + ((TextView) first.findViewById(R.id.priceTv)).getText());
        assertEquals("Cairo Transit", ((TextView) first.findViewById(R.id.companyNameTv)).getText().toString());
        assertTrue(((TextView) first.findViewById(R.id.barcodeValueTv)).getText().toString().contains("BC-T2"));
        assertEquals("1", ((TextView) tickets.findViewById(R.id.pageTitle)).getText().toString());
    }
}
