/*
 * Abstract base binding for a single text view that shows a CompanySelection item. Subclasses
 * implement setItem, and the one observable field slot is left for their registrations.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.subscription.CompanySelection;

public abstract class SingleTextBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    public final TextView textTv;
    public CompanySelection item;

    public SingleTextBinding(Object bindings, View root, TextView textTv) {
        super(bindings, root, 1);
        this.textTv = textTv;
    }


    public abstract void setItem(CompanySelection item);
}
