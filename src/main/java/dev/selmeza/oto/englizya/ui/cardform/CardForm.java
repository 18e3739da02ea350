/*
 * Inflates the card layout into this FrameLayout and binds its fields, preview labels, amount
 * label and pay button. A TextWatcher on each of the four inputs copies the typed text to the
 * matching preview label as the user types. A change to the card number also refreshes the brand
 * label. The getters read the inputs and normalise them for a payment request: they trim, strip
 * separators and split the expiry into month and year.
 */
package dev.selmeza.oto.englizya.ui.cardform;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import dev.selmeza.oto.englizya.R;

/**
 * The card form of the bank-card payment screen (layout cardformlayout): name, number, expiry
 * (MM/YY) and CVC fields mirrored on a card preview, the amount to pay and a pay button.
 */
public class CardForm extends FrameLayout {
    public final EditText cardName;
    public final EditText cardNumber;
    public final EditText expiryDate;
    public final EditText cvc;
    public final TextView previewName;
    public final TextView previewNumber;
    public final TextView previewExpiry;
    public final TextView previewCvc;
    public final TextView previewType;
    public final TextView amountHolder;
    public final View payButton;

    public CardForm(Context context) {
        this(context, null);
    }

    public CardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the layout's views become children of this form and the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.cardformlayout, this, true);
        cardName = findViewById(R.id.card_name);
        cardNumber = findViewById(R.id.card_number);
        expiryDate = findViewById(R.id.expiry_date);
        cvc = findViewById(R.id.cvc);
        previewName = findViewById(R.id.card_preview_name);
        previewNumber = findViewById(R.id.card_preview_number);
        previewExpiry = findViewById(R.id.card_preview_expiry);
        previewCvc = findViewById(R.id.card_preview_cvc);
        previewType = findViewById(R.id.card_preview_type);
        amountHolder = findViewById(R.id.payment_amount_holder);
        payButton = findViewById(R.id.btn_pay);
        // The watchers compare against previewNumber and write previewType, so all fields must be
        // assigned before any mirror call.
        mirror(cardName, previewName);
        mirror(cardNumber, previewNumber);
        mirror(expiryDate, previewExpiry);
        mirror(cvc, previewCvc);
    }

    private void mirror(EditText field, final TextView preview) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                preview.setText(s.toString());
                // This is an identity check on the preview label, so only the card-number watcher
                // refreshes the brand.
                if (preview == previewNumber) {
                    previewType.setText(getCardType());
                }
            }
        });
    }

    public void setPayBtnClickListner(View.OnClickListener listener) {
        payButton.setOnClickListener(listener);
    }

    public void setAmount(String amount) {
        amountHolder.setText(amount);
    }

    public String getCardName() {
        return cardName.getText().toString().trim();
    }

    /** The card number without spaces or dashes. */
    public String getCardNumber() {
        // Every whitespace character and dash is removed, e.g. "4111 1111-1111 1111" gives
        // "4111111111111111".
        return cardNumber.getText().toString().replaceAll("[\\s-]", "");
    }

    /** Month of an expiry written MM/YY (or MMYY). */
    public String getExpiryMonth() {
        String digits = expiryDate.getText().toString().replaceAll("\\D", "");
        // Non-digits are dropped before the split, e.g. "12/27" gives "1227" and then "12". Input
        // with fewer than two digits is returned whole, e.g. "1" gives "1".
        return digits.length() >= 2 ? digits.substring(0, 2) : digits;
    }

    /** Two-digit year of an expiry written MM/YY (or MMYY). */
    public String getExpiryYear() {
        String digits = expiryDate.getText().toString().replaceAll("\\D", "");
        // Everything after the first two digits is the year, e.g. "12/27" gives "27" and "12"
        // gives "". Four-digit years pass through, e.g. "12/2027" gives "2027".
        return digits.length() > 2 ? digits.substring(2) : "";
    }

    public String getCvc() {
        return cvc.getText().toString().trim();
    }

    /** Card brand from the number's first digits. */
    public String getCardType() {
        String number = getCardNumber();
        // The brand is decided by the first digit of the stripped number. "4…" gives VISA, "5…" or
        // "2…" gives MASTERCARD, and any other start, or an empty number, gives "".
        if (number.startsWith("4")) {
            return "VISA";
        }
        if (number.startsWith("5") || number.startsWith("2")) {
            return "MASTERCARD";
        }
        return "";
    }
}
