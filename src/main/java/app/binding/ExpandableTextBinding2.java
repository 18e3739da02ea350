/*
 * Abstract binding base for the booking policy card, holding the expandable text, the primary and
 * secondary labels, and the BookingsPresenter that an implementing class binds.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bookings.BookingsPresenter;

import com.ms.square.android.expandabletextview.ExpandableTextView;

public abstract class ExpandableTextBinding2 extends ViewDataBinding {
  public BookingsPresenter mModel;

  public final ExpandableTextView expandableText;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ExpandableTextBinding2(Object _bindingComponent, View _root,
      ExpandableTextView expandableText, TextView primaryText, TextView secondaryText) {
    // Reserves two observable slots, which the implementation uses for the presenter's primary and
    // secondary fields.
    super(_bindingComponent, _root, 2);
    this.expandableText = expandableText;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setModel(BookingsPresenter model);
}
