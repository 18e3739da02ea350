/*
 * Abstract binding base for a stop row with an icon, a label and a divider; StopItemState data and
 * a count are supplied through abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.transit.StopItemState;

public abstract class IconTextBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public StopItemState data;

  public final ImageView icon;

  public final TextView label;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  public IconTextBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView label, View divider) {
    // Reserves three observable slots for the implementing binding.
    super(_bindingComponent, _root, 3);
    this.icon = icon;
    this.label = label;
    this.divider = divider;
  }

  public abstract void setCount(Integer count);

  public abstract void setData(StopItemState data);
}
