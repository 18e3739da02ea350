/*
 * Base binding that holds the primary and secondary TextView of a toggle layout and a
 * ToggleViewModel slot, emailLayout, that subclasses assign and bind.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.toggle.ToggleViewModel;

public abstract class BaseToggleBinding extends ViewDataBinding {
  public final TextView primaryText;

  public final TextView secondaryText;

  public ToggleViewModel emailLayout;

  public BaseToggleBinding(Object _bindingComponent, View _root, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, 1);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
