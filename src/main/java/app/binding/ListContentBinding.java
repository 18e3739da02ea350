/*
 * Abstract binding for a layout with a LinearLayout container and a RecyclerView, whose concrete
 * subclass binds a RechargePresenter through setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.RechargePresenter;

public abstract class ListContentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recycler;

    public RechargePresenter viewModel;

    public ListContentBinding(Object _bindingComponent, View _root, LinearLayout container, RecyclerView recycler) {
        // The 2 passed up is the number of observable slots a concrete subclass may register.
        super(_bindingComponent, _root, 2);
        this.container = container;
        this.recycler = recycler;
    }

    public abstract void setViewModel(@Nullable RechargePresenter presenter);

}
