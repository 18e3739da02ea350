/*
 * Abstract binding base whose layout supplies a ConstraintLayout container; it holds a
 * StaticContentPresenter variable and passes 0 to the superclass because it tracks no observable
 * fields.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.content.StaticContentPresenter;

public abstract class ConstraintBaseBinding extends ViewDataBinding {

    // views

    public final ConstraintLayout container;

    // variables

    public StaticContentPresenter viewModel;

    public ConstraintBaseBinding(Object bindingComponent, View root, ConstraintLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }

}
