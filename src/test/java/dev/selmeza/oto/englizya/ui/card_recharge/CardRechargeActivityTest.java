/*
 * Drives the card recharge screen against the in-process loopback backend. A signed-in user's
 * wallet card is passed in, and the test waits for the package list, picks the last package, opens
 * the payment sheet and taps the first payment method. It then checks the order the backend
 * recorded and the toast the screen showed. The clickItem helper forces a layout pass before
 * tapping, because list rows only get view holders once they are laid out.
 */
package dev.selmeza.oto.englizya.ui.card_recharge;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.binding.SwipeListBinding;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "Recharge" on the wallet card: pick a package, pick an OPay way to pay; the order reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class CardRechargeActivityTest {
    /**
     * The rule's server is where logIn signs in and where the recorded orders are read back at the
     * end.
     */
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();

    /** Clicks item i of a list the way a finger does, once the list has laid it out. */
    static void clickItem(RecyclerView list, int i) {
        // The list is measured and laid out at an exact 1080 by 1920 so the rows near position i
        // are bound, and findViewHolderForAdapterPosition then finds a holder instead of null.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View item = list.findViewHolderForAdapterPosition(i).itemView;
        // A row that has no click listener of its own is tapped through its first child, which
        // assumes the row is a ViewGroup.
        View clickable = item.hasOnClickListeners() ? item : ((android.view.ViewGroup) item).getChildAt(0);
        clickable.performClick();
        // Runs the work the click posted to the main thread before the caller asserts on presenter
        // state.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void packageAndOPayMethodPlaceAnOrderThatOPayLeavesUnpaid() throws Exception {
        UserData user = logIn(backend.server(), Robolectric.buildActivity(android.app.Activity.class).get(), "mona@mail.example", "secret123");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CardRechargeActivity.class)
                .putExtra("card", user.findWallet());
        CardRechargeActivity activity = Robolectric.buildActivity(CardRechargeActivity.class, intent).setup().get();
        // The binding holds the package list (list) and, once submit is pressed, the method list
        // (toolbar.recyclerView).
        SwipeListBinding binding = (SwipeListBinding) activity.dataBinding;

        waitUntil(() -> binding.list.getAdapter() != null && binding.list.getAdapter().getItemCount() == 4);
        // Lets a second of delayed main-thread work run so the default package and the filtered
        // methods are set before they are read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(50, activity.presenter.recharge.get().getRechargePackage().getGross());
        // under 500 the ValU and installment ways are not offered
        assertEquals(3, activity.presenter.filteredMethods.get().size());

        // Index 3 is the fourth and last package, gross 500, which reaches the threshold and grows
        // the method list from 3 to 5.
        clickItem(binding.list, 3);
        assertEquals(500, activity.presenter.recharge.get().getRechargePackage().getGross());
        List<?> methods = activity.presenter.filteredMethods.get();
        assertEquals(5, methods.size());

        binding.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        // With a package chosen, submit only expands the payment sheet; no order is placed yet.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.paymentSheetBehavior.getState());

        // Item 0 of the sheet's list is the method the backend records below as "Opay".
        clickItem(binding.toolbar.recyclerView, 0);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        List<BackendServer.Payment> orders = backend.server().paymentsOf("mona@mail.example");
        assertEquals(1, orders.size());
        BackendServer.Payment order = orders.get(0);
        System.out.println("order " + order.reference + " " + order.method + " " + order.amount + " status " + order.status
                + "; OPay says: " + ShadowToast.getTextOfLatestToast());
        assertEquals("Opay", order.method);
        assertEquals(500.0, order.amount, 0.001);
        // Status 0 means the order was placed but left unpaid.
        assertEquals(0, order.status);
        // The toast carries the order's own reference, which ties the message to this order.
        assertEquals("OPay payment is not available: order " + order.reference + " declined", ShadowToast.getTextOfLatestToast());
    }
}
