/*
 * Abstract binding that keeps the name, price, discount and total text views of a summary row and
 * leaves binding of a Company to a subclass; it reserves five local observable slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import favorites.Company;

public abstract class SummaryBinding extends ViewDataBinding {

    public static final int ID_NONE;

    static {
        ID_NONE = 0;
    }

    public final TextView discountTv;
    public final TextView nameTv;
    public final TextView priceTv;
    public final TextView totalTv;
    public Company company;

    public SummaryBinding(Object component, View view, TextView name, TextView price, TextView discount, TextView total) {
        super(component, view, 5);

        this.nameTv = name;
        this.priceTv = price;
        this.discountTv = discount;
        this.totalTv = total;

    }

    public abstract void setCompany(Company event);

}
