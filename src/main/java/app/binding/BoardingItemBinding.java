package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.TripSelection;

public abstract class BoardingItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TripSelection mData;

  public final TextView title;

  public BoardingItemBinding(Object _bindingComponent, View _root,
      TextView title) {
    super(3, _root, _bindingComponent);
    this.title = title;
  }

  public abstract void setData(TripSelection data);
}
