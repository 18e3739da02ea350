/*
 * Shows a card form for a payment whose amount and currency arrive as intent extras, and reports
 * the outcome to the launching activity as an activity result. onCreate fills the form and
 * attaches a PayButtonListener; a later activity result is passed with paymentCallback to
 * Gateway.c, and only when that returns false does the default handling run. When payment data
 * arrives, the callback returns the card description and token with RESULT_OK, while failures and
 * back presses end with RESULT_CANCELED.
 */
package dev.selmeza.oto.englizya.ui.aaib;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.binding.CardFormBinding;


import com.mastercard.gateway.android.sdk.Gateway;

import dev.selmeza.oto.englizya.R;

import org.json.JSONObject;

public class CollectCardInfoActivity extends AppCompatActivity {
    public static final int RESULT_CODE = 0;
    public CardFormBinding binding;
    public String amount;
    public String currency;
    public final PaymentCallback paymentCallback = new PaymentCallback();

    public final class PaymentCallback {

        public final void onCancelled() {
            Log.d(PaymentCallback.class.getSimpleName(), "Cancelled");
        }

        public final void onError() {
            Log.d(PaymentCallback.class.getSimpleName(), "Error");
            Toast.makeText(CollectCardInfoActivity.this, "Google Pay Error", 0).show();
        }

        /**
         * This first block only logs, and its exceptions are swallowed, so a missing description
         * never stops the result below from being set.
         */
        public final void onPaymentData(JSONObject jSONObject) {
            try {
                String description = jSONObject.getJSONObject("paymentMethodData").getString("description");
                Log.d(PaymentCallback.class.getSimpleName(), "ReceivedPaymentData: " + description);
            } catch (Exception unused2) {
            }
            CollectCardInfoActivity collectCardInfoActivity = CollectCardInfoActivity.this;
            Intent intent = new Intent();
            try {
                JSONObject jSONObject2 = jSONObject.getJSONObject("paymentMethodData");
                // Both values are read before any extra is written, so a missing token yields
                // RESULT_CANCELED with an intent carrying no extras; the activity finishes either
                // way.
                String string = jSONObject2.getString("description");
                String string2 = jSONObject2.getJSONObject("tokenizationData").getString("token");
                intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION", string);
                intent.putExtra("com.mastercard.gateway.sample.EXTRA_PAYMENT_TOKEN", string2);
                collectCardInfoActivity.setResult(-1, intent);
            } catch (Exception unused3) {
                collectCardInfoActivity.setResult(0, intent);
            }
            collectCardInfoActivity.finish();
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        if (!Gateway.c(i, i2, intent, this.paymentCallback)) {
            super.onActivityResult(i, i2, intent);
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(0, null);
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (CardFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_collect_card_info);
        Intent intent = getIntent();
        this.amount = intent.getStringExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_AMOUNT");
        this.currency = intent.getStringExtra("com.mastercard.gateway.sample.EXTRA_GOOGLE_PAY_TXN_CURRENCY");
        this.binding.form.setPayBtnClickListner(new PayButtonListener(this));
        // Amount and currency are joined with no separator, so "50" and "EGP" show as "50EGP", and
        // a missing extra appears as "null"; the same text is set through the form and again
        // directly on its payment_amount view.
        this.binding.form.setAmount(this.amount + this.currency);
        ((TextView) this.binding.form.findViewById(R.id.payment_amount)).setText(this.amount + this.currency);
    }
}
