package dev.selmeza.t2plib.ui.qr_payment;

import static backend.LoopbackBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.binding.CardBalanceBinding2;
import backend.LoopbackBackend;
import dev.selmeza.oto.englizya.model.UserData;
import dev.selmeza.oto.englizya.ui.transit_tickets.TransitTicketsActivity;
import dev.selmeza.oto.englizya.ui.wallet.WalletActivity;
import dev.selmeza.t2plib.services.CardEmulationService;

import io.reactivex.plugins.RxJavaPlugins;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Tap to pay from "My bus": the token step stops at the native pauth_keys library; the payment screen,
 * opened as the wallet opens it, shows the QR, hands the token to the card emulation, joins its payment
 * room, and the room's answer brings tickets back to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class QrNFCPaymentActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    @Test
    public void tapToPayStopsAtTheKeysAndThePaymentRoomBringsTickets() throws Exception {
        UserData user = LoopbackBackend.logIn(backend.server(), Robolectric.buildActivity(android.app.Activity.class).get(), "mona@mail.example", "secret123");
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        // "Tap to pay": the wallet is reloaded, then the payment token needs the native keys
        List<Throwable> failures = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(failures::add);
        try {
            ((CardBalanceBinding2) wallet.viewBinding).mbShowOfferBtn.performClick();
            assertTrue(waitFor(200, () -> !failures.isEmpty()));
        } finally {
            RxJavaPlugins.reset();
        }
        Throwable stop = failures.get(0).getCause();
        System.out.println("token step stops at: " + stop);
        assertTrue(stop instanceof UnsatisfiedLinkError);
        assertTrue(stop.getMessage().contains("pauth_keys"));

        // the payment screen as the wallet opens it, with a token made elsewhere
        Intent intent = new Intent(wallet, QrNFCPaymentActivity.class).putExtra("card", user.findWallet())
                .putExtra("qr_payment_token", "ENCRYPTED-TOKEN").putExtra("payment_token_hashed", "HASHED-TOKEN");
        ActivityController<QrNFCPaymentActivity> controller = Robolectric.buildActivity(QrNFCPaymentActivity.class, intent);
        QrNFCPaymentActivity payment = controller.setup().get();
        assertNotNull(payment.viewModel.qrBitmap.get());
        ShadowLooper.idleMainLooper();
        ImageView qr = (ImageView) ((ViewGroup) payment.binding.getRoot()).getChildAt(0);
        assertSame(payment.viewModel.qrBitmap.get(), ((BitmapDrawable) qr.getDrawable()).getBitmap());
        Intent service = Shadows.shadowOf(payment).getNextStartedService();
        assertEquals(CardEmulationService.class.getName(), service.getComponent().getClassName());
        assertEquals("ENCRYPTED-TOKEN", service.getStringExtra("payload"));
        assertTrue(waitFor(200, () -> backend.server().rooms().members("HASHED-TOKEN") == 1));

        // the fare is taken: the room answers with the tickets
        String tickets = "{\"userId\":\"" + user.getId() + "\",\"tickets\":[{\"id\":\"T9\",\"barcodeValue\":\"BC-T9\","
                + "\"companyName\":\"Cairo Transit\",\"price\":7.5}]}";
        backend.server().rooms().broadcast("HASHED-TOKEN", "update", new com.google.gson.JsonPrimitive(tickets));
        assertTrue(waitFor(200, payment::isFinishing));
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(payment).getResultCode());
        Intent result = Shadows.shadowOf(payment).getResultIntent();
        assertEquals(tickets, new String(result.getByteArrayExtra("t_t"), StandardCharsets.UTF_8));
        controller.pause().stop().destroy();

        wallet.onActivityResult(4114, Activity.RESULT_OK, result);
        Intent shown = Shadows.shadowOf(wallet).getNextStartedActivity();
        assertEquals(TransitTicketsActivity.class.getName(), shown.getComponent().getClassName());
    }
}
