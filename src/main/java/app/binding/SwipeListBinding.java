/*
 * Abstract data-binding holder for a pull-to-refresh list screen: a RecyclerView inside a
 * SwipeRefreshLayout, an avatar image, a submit button, a container and an included
 * FacilitiesBinding toolbar, with a RechargePresenter as its bound viewModel. The constructor only
 * stores the views it is given, and the super call reserves four observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.recharge.RechargePresenter;

public abstract class SwipeListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public final ImageView avatar;

  public final ConstraintLayout container;

  public final FacilitiesBinding toolbar;

  public final SwipeRefreshLayout refreshLayout;

  public final AppCompatButton submitButton;

  public RechargePresenter viewModel;

  public SwipeListBinding(Object _bindingComponent, View _root,
      RecyclerView list, ImageView avatar, ConstraintLayout container, FacilitiesBinding toolbar,
      SwipeRefreshLayout refreshLayout, AppCompatButton submitButton) {
    super(_bindingComponent, _root, 4);
    this.list = list;
    this.avatar = avatar;
    this.container = container;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.submitButton = submitButton;
  }
}
