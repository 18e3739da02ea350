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
        super(0, root, bindingComponent);
        this.container = container;
    }

}
