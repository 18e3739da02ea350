/*
 * Exercises AddSmartCardsActivity with a signed-in user and the loopback backend. Setup signs in,
 * opens the screen and waits until the presenter holds one company. pick opens a field's bottom
 * sheet, lays out the sheet's RecyclerView off screen and clicks an item, and typed fields
 * complete the presenter's subscription request. One test confirms the dialog, picks the second
 * payment way in the methods sheet and checks the order the backend records. The other submits an
 * empty form and then a partly filled one, and checks the field errors and that no order was made.
 */
package dev.selmeza.oto.englizya.ui.add_smart_card;

import static backend.LoopbackBackend.logIn;
import static backend.LoopbackBackend.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileFormBinding;
import backend.BackendServer;
import backend.LoopbackBackend;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.request.SmartSubscriptionRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** "Add smart card": fill the subscription form from its sheets, confirm, pick an OPay way; the order reaches the backend. */
@RunWith(RobolectricTestRunner.class)
public class AddSmartCardsActivityTest {
    @Rule
    public final LoopbackBackend backend = new LoopbackBackend();
    private AddSmartCardsActivity activity;
    private ProfileFormBinding form;

    @Before
    public void setUp() throws Exception {
        // A plain Activity serves only as the context for signing in before the screen is built.
        logIn(backend.server(), Robolectric.buildActivity(android.app.Activity.class).get(), "mona@mail.example", "secret123");
        activity = Robolectric.buildActivity(AddSmartCardsActivity.class).setup().get();
        form = activity.binding;
        // Every pick below relies on the company list from the backend having loaded.
        waitUntil(() -> activity.presenter.companies.get().size() == 1);
    }

    /**
     * Depth-first search for the first RecyclerView in a view tree, the view itself included; it
     * returns null when the tree has none.
     */
    private static RecyclerView listIn(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first view with a click listener, the view itself included; the
     * item root may not be the view that holds the listener.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a field, checks its sheet opened, and picks item i of the sheet's list. */
    private void pick(View field, BottomSheetBehavior sheet, View sheetView, int i) {
        field.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, sheet.getState());
        RecyclerView list = listIn(sheetView);
        // Robolectric lays nothing out by itself, so the list is scrolled, measured and laid out
        // at 1080x1920 to create the view holder for position i; without this
        // findViewHolderForAdapterPosition returns null.
        list.scrollToPosition(i);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        clickable(list.findViewHolderForAdapterPosition(i).itemView).performClick();
        ShadowLooper.idleMainLooper();
        // Picking an item must move the sheet out of the expanded state.
        assertTrue(sheet.getState() != BottomSheetBehavior.STATE_EXPANDED);
    }

    @Test
    public void filledFormIsConfirmedAndTheOrderReachesTheBackend() throws Exception {
        // Each pick pairs a field with the sheet it must expand and the included view that holds
        // that sheet's list; the chosen index decides the request values checked below.
        pick(((app.binding.SubscriptionBinding) form).companyEt, activity.cardInfoSheet, form.listContent.getRoot(), 0);
        pick(((app.binding.SubscriptionBinding) form).cardEt, activity.smartCardSheet, form.tripListFragment.getRoot(), 0);
        pick(((app.binding.SubscriptionBinding) form).fromCityEt, activity.addCardSheet, form.filterFields.getRoot(), 1);
        pick(form.secondField, activity.methodSheet, form.transitLines.getRoot(), 2);
        pick(form.sixthField, activity.rechargeSheet, form.secondTransitLines.getRoot(), 1);
        form.thirdField.setText("29001010101010");
        form.firstField.setText("Engineer");
        form.fourthField.setText("12 Nile St, Cairo");
        form.fifthField.setText("3 Port Rd, Alexandria");
        // The presenter builds the request from picks and typed text as they happen, so it can be
        // read before submit.
        SmartSubscriptionRequest request = activity.presenter.smartSubscriptionRequest.get();
        System.out.println("form: " + request.getCompany().getOfficialName() + " / " + request.getCard().getCard() + " / "
                + request.getFromCity().getName() + " -> " + request.getToCity().getName() + " / " + request.getMonth() + " " + request.getYear());
        assertEquals("Cairo", request.getToCity().getName());
        // The month is kept as a two-digit string, here 03.
        assertEquals("03", request.getMonth());

        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        // Submitting a filled form first asks for confirmation in a dialog titled with the
        // are-you-sure string.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.are_you_sure), ((android.widget.TextView) confirm.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        // Confirming opens the payment-methods sheet rather than sending the order.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, activity.paymentMethodsSheet.getState());

        RecyclerView methods = listIn(form.serviceList.getRoot());
        methods.scrollToPosition(1);
        methods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        methods.layout(0, 0, 1080, 1920);
        // Five payment ways are listed, and the one at position 1 is the way the order must carry.
        assertEquals(5, methods.getAdapter().getItemCount());
        clickable(methods.findViewHolderForAdapterPosition(1).itemView).performClick();
        // The order call ends with a toast, which is the signal that the backend can be read.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        List<BackendServer.Payment> orders = backend.server().paymentsOf("mona@mail.example");
        assertEquals(1, orders.size());
        BackendServer.Payment order = orders.get(0);
        System.out.println("order " + order.reference + " " + order.method + " " + order.amount + " subscription " + order.subscription
                + " " + order.card.get("subscription") + "; OPay says: " + ShadowToast.getTextOfLatestToast());
        // The order is flagged as a subscription with status 0, and its card JSON carries the from
        // city picked in the city sheet.
        assertTrue(order.subscription);
        assertEquals("Opay", order.method);
        assertEquals(900.0, order.amount, 0.001);
        assertEquals(0, order.status);
        assertEquals("Alexandria", order.card.getAsJsonObject("from_city").get("name").getAsString());
        // The declined order's own reference appears in the toast, which ties the message to this
        // order.
        assertEquals("OPay payment is not available: order " + order.reference + " declined", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitChecksTheNationalIdAndTheOtherFields() throws Exception {
        // An empty submit sets an error on all four typed fields at once instead of stopping at
        // the first.
        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_national_id), form.thirdField.getError().toString());
        assertEquals(activity.getString(R.string.error_subscription_job_title), form.firstField.getError().toString());
        assertEquals(activity.getString(R.string.error_subscription_address), form.fourthField.getError().toString());
        assertEquals(activity.getString(R.string.error_subscription_work_address), form.fifthField.getError().toString());

        // A seven-digit national id fails the length check instead, filling the job title clears
        // its error, and nothing reaches the backend while any error stands.
        form.thirdField.setText("2900101");
        form.firstField.setText("Engineer");
        form.submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(activity.getString(R.string.error_national_id_max), form.thirdField.getError().toString());
        assertNull(form.firstField.getError());
        assertTrue(backend.server().paymentsOf("mona@mail.example").isEmpty());
    }
}
