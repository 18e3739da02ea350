/*
 * Turns one payment method into observable display values for its list item. The method's type
 * picks a background drawable, an icon, a tint and a label colour, and the chosen recharge package
 * is exposed beside them. All values are set once, in the constructor. The alias fields point at
 * the same observable objects, so the binding sees whatever the switch wrote under either name.
 */
package app.recharge;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.PMethod;
import dev.selmeza.oto.englizya.model.response.RechargePackage;

public final class PaymentMethodViewModel {
    /**
     * Types the switch does not list, such as aaib, leave background, icon and tint at -1.
     */
    public final ObservableInt background = new ObservableInt(-1);
    public final ObservableInt icon = new ObservableInt(-1);
    public final ObservableField<RechargePackage> rechargePackage = new ObservableField<>();
    public final ObservableInt tintColor = new ObservableInt(-1);
    /**
     * The white label and transparent border are defaults that only some types overwrite; fawry,
     * for one, keeps both.
     */
    public final ObservableInt labelColor = new ObservableInt(R.color.white);
    public final ObservableInt borderColor = new ObservableInt(R.color.transparent);

    // The same colours under the names the item's binding reads them by.
    public final ObservableInt iconTint = tintColor;
    public final ObservableInt textColor = labelColor;
    public final ObservableInt radioTint = borderColor;

    public final PMethod method;
    public final ItemListener listener;
    /** The listener under the name the item's binding reads it by. */
    public final Callback callback;

    public PaymentMethodViewModel(RechargePackage rp, PMethod method, int position, ItemListener listener) {
        this.method = method;
        this.listener = listener;
        this.callback = listener;

        // Switching on a null type throws a NullPointerException, and a null method fails at
        // getType. The adapter builds this only for non-null methods.
        switch (method.getType()) {
            case OPay_ReferenceCode:
                this.background.set(R.drawable.round_solid_white_opay_blue);
                this.icon.set(R.drawable.ic_opay_reference);
                this.tintColor.set(R.color.opay_blue);
                this.labelColor.set(R.color.black);
                break;

            case OPay_BankCard:
                this.background.set(R.drawable.round_solid_credit_card_8);
                this.icon.set(R.drawable.ic_opay_card);
                this.tintColor.set(R.color.white);
                this.labelColor.set(R.color.white);
                break;

            case OPay_Bankinstallment:
                this.background.set(R.drawable.round_solid_white_opay_bank);
                this.icon.set(R.color.transparent);
                this.tintColor.set(R.color.nbe);
                this.labelColor.set(R.color.black);
                break;

            case OPay_MWALLET:
                this.background.set(R.drawable.round_solid_white_opay_voda);
                this.icon.set(R.drawable.ic_opay_wallet);
                this.tintColor.set(R.color.voda);
                this.labelColor.set(R.color.black);
                break;

            case OPay_VALU:
                this.background.set(R.drawable.round_solid_white_opay_valu);
                this.icon.set(2131231110);
                this.tintColor.set(R.color.white);
                this.labelColor.set(R.color.white);
                this.borderColor.set(R.color.white);
                break;

            case fawry:
                this.background.set(R.drawable.round_solid_fawry_8);
                this.icon.set(2131231110);
                break;

        }
        // Only background, tint and label get an extra notifyChange; icon and border rely on their
        // set calls alone.
        this.background.notifyChange();
        this.tintColor.notifyChange();
        this.labelColor.notifyChange();

        // A null package leaves rechargePackage unset and sends no change notice.
        if (rp != null) {
            this.rechargePackage.set(rp);
            this.rechargePackage.notifyChange();
        }
    }

    public interface Callback {
    }

    /**
     * Because ItemListener extends the empty Callback, the constructor can store one listener in
     * both fields.
     */
    public interface ItemListener extends Callback {
    }


}
