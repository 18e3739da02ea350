package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cards.CardViewModel2;

public abstract class ModelBinding extends ViewDataBinding {
    public CardViewModel2 model;

    public final TextView titleView;
    public final ConstraintLayout rootLayout;

    public ModelBinding(Object component, View root, TextView titleView, ConstraintLayout rootLayout) {
        super(2, root, component);
        this.titleView = titleView;
        this.rootLayout = rootLayout;
    }

    public abstract void setModel(CardViewModel2 model);
}
