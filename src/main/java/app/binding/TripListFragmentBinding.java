/*
 * Abstract binding for a layout with a LinearLayout container and a RecyclerView; it stores both
 * views, reserves 4 observable slots and leaves setViewModel, which takes a RechargePresenter, to
 * a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.subscription.RechargePresenter;

public abstract class TripListFragmentBinding extends ViewDataBinding {
  public RechargePresenter mViewModel;

  public final LinearLayout container;

  public final RecyclerView recyclerView;

  public TripListFragmentBinding(Object _bindingComponent, View _root,
      LinearLayout container, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 4);
    this.container = container;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(RechargePresenter viewModel);
}
