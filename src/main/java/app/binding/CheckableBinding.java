/*
 * Abstract data-binding holder for a layout with a CheckBox and a TextView label; it keeps the
 * bound SelectableItem in state, and a subclass supplies setState.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import carbon.widget.CheckBox;
import app.ui.binding.SelectableItem;

public abstract class CheckableBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final CheckBox checkBox;

  public final TextView label;

  public SelectableItem state;

  static {
    DEFAULT_VALUE = 0;
  }

  public CheckableBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, TextView label) {
    // The 3 is the number of observable-field slots the base class reserves for change tracking.
    super(_bindingComponent, _root, 3);
    this.checkBox = checkBox;
    this.label = label;
  }

  public abstract void setState(SelectableItem state);
}
