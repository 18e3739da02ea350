/*
 * On click, copies the card details entered in the form into an intent under fixed extra keys,
 * sets it as an OK result and closes the card-entry screen.
 */
package dev.selmeza.oto.englizya.ui.aaib;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dev.selmeza.oto.englizya.ui.cardform.CardForm;

/**
 * Pay button of the card form: hands the entered card back to the payment screen (request 1001)
 * under the extras CheckoutViewModel.handleActivityResult reads.
 */
public final class PayButtonListener implements View.OnClickListener {
    public final CollectCardInfoActivity activity;

    public PayButtonListener(CollectCardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CardForm form = activity.binding.form;
        Intent intent = new Intent();
        // These extra names must match the names the receiving screen reads. A renamed key reaches
        // it as a missing value.
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_DESCRIPTION", form.getCardType());
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_NAME", form.getCardName());
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_NUMBER", form.getCardNumber());
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_MONTH", form.getExpiryMonth());
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_EXPIRY_YEAR", form.getExpiryYear());
        intent.putExtra("com.mastercard.gateway.sample.EXTRA_CARD_CVC", form.getCvc());
        // The result has to be set before finish, because only a result set by then is delivered
        // back to the caller.
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
