/*
 * Holds the container, inner content layout and title of a transit-type layout together with its
 * TransitTypePresenter. The base constructor is given zero, so this binding reserves no
 * observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dev.selmeza.oto.englizya.ui.transit_type.TransitTypePresenter;

public abstract class TransitTypeBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout container;

    public final TextView titleView;

    public TransitTypePresenter viewModel;

    public TransitTypeBinding(Object _bindingComponent, View _root,
                              ConstraintLayout container, ConstraintLayout contentLayout, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
}
