/*
 * Abstract binding for a radio option row: it keeps the title, subtitle and radio button views and
 * leaves position and WalletOption binding to a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.recharge.WalletOption;

public abstract class RadioOptionBinding extends ViewDataBinding {

    public static final int ID_NONE;

    static {
        ID_NONE = 0;
    }

    public final TextView subtitleTv;
    public final TextView titleTv;
    public final RadioButton selectRadio;

    public WalletOption wallet;

    public RadioOptionBinding(Object component, View view, TextView title, TextView subtitle, RadioButton selectRadio) {
        // Reserves three local observable slots for a subclass.
        super(component, view, 3);

        this.titleTv = title;
        this.subtitleTv = subtitle;
        this.selectRadio = selectRadio;

    }


    public abstract void setPosition(Integer finder);

    public abstract void setWallet(WalletOption event);

}
