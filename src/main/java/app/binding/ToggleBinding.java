/*
 * Abstract binding base with no views of its own, holding a Boolean flag and a CompanyItem
 * presenter set through setFlag and setViewState, with one observable slot.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.transit.CompanyItem;

public abstract class ToggleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Boolean mFlag;

  public CompanyItem mPresenter;

  static {
    DEFAULT_VALUE = 0;
  }

  public ToggleBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 1);
  }

  public abstract void setFlag(Boolean flag);

  public abstract void setViewState(CompanyItem presenter);
}
