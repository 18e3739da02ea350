/*
 * Abstract binding for a recharge form layout that holds nine views: three ConstraintLayouts, the
 * amount and phone inputs, a close button, title and hint texts and a submit button. The
 * constructor only stores the views a subclass passes in and reserves 7 local observable slots for
 * that subclass.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.LoginViewModel;

public abstract class RechargeFormBinding extends ViewDataBinding {
  /**
   * A public LoginViewModel field with no setter in this class, so callers assign it directly;
   * nothing shown here reads it.
   */
  public LoginViewModel mViewModel;

  public final ConstraintLayout container;

  public final ConstraintLayout buttonsLayout;

  public final EditText amountInput;

  public final ImageButton closeButton;

  public final TextView titleText;

  public final ConstraintLayout footerLayout;

  public final EditText phoneInput;

  public final TextView hintText;

  public final AppCompatButton submitButton;

  public RechargeFormBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, ConstraintLayout buttonsLayout, EditText amountInput,
      ImageButton closeButton, TextView titleText, ConstraintLayout footerLayout,
      EditText phoneInput, TextView hintText, AppCompatButton submitButton) {
    super(_bindingComponent, _root, 7);
    this.container = container;
    this.buttonsLayout = buttonsLayout;
    this.amountInput = amountInput;
    this.closeButton = closeButton;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
    this.submitButton = submitButton;
  }
}
