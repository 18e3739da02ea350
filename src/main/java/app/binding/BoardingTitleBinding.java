package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.booking.TripSelection;

public abstract class BoardingTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public TripSelection mData;

  public final TextView title;

  public BoardingTitleBinding(Object _bindingComponent, View _root,
      TextView title) {
    super(_bindingComponent, _root, 3);
    this.title = title;
  }

  public abstract void setData(TripSelection data);
}
