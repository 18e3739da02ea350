/*
 * Abstract base binding for a selectable panel. It holds the container, a carbon RadioButton, a
 * header layout, a title, a subtitle and two icons, plus a PaymentMethodViewModel variable. A
 * subclass implements setModel and the binding logic that fills these views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.recharge.PaymentMethodViewModel;

import carbon.widget.RadioButton;

public abstract class SeatPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  public final ConstraintLayout container;

  public final RadioButton radioButton;

  public final ConstraintLayout headerLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public PaymentMethodViewModel model;

  public SeatPanelBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, RadioButton radioButton, ConstraintLayout headerLayout,
      TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon) {
    // 8 is the number of local observable slots the subclass may register with updateRegistration.
    super(_bindingComponent, _root, 8);
    this.container = container;
    this.radioButton = radioButton;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  /**
   * Abstract so that the subclass can mark its dirty bits and schedule a rebind when the model
   * changes.
   */
  public abstract void setModel(PaymentMethodViewModel model);
}
