/*
 * Holds the two views of a card layout, a title text and a root layout, plus the `CardViewModel2`
 * they are bound to. Subclasses set `model` and refresh the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import smartcards.CardViewModel2;

public abstract class ModelBinding extends ViewDataBinding {
    public CardViewModel2 model;

    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public ModelBinding(Object component, View root, TextView titleView, ConstraintLayout rootLayout) {
        // The 2 reserves two local observable slots for subclasses to register fields in.
        super(component, root, 2);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(CardViewModel2 model);
}
