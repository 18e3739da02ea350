/*
 * Abstract binding base that exposes an ExpandableTextView and a label TextView and holds a
 * BookingsPresenter item that subclasses set through setItem. It passes 1 to the superclass,
 * reserving one observable-field slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookings.BookingsPresenter;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {

    // views

    public final ExpandableTextView expandableText;
    public final TextView label;

    // variables

    public BookingsPresenter item;

    public ExpandableTextBinding(Object bindingComponent, View root, ExpandableTextView expandableText, TextView label) {
        super(bindingComponent, root, 1);
        this.expandableText = expandableText;
        this.label = label;
    }


    public abstract void setItem(BookingsPresenter Item);
}
