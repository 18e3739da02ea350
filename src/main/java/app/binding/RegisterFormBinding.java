/*
 * Abstract base binding for a registration form. It keeps final references to the avatar, the
 * name, email and phone inputs, the two gender radio buttons, the form layout, the back icon and
 * the submit button. It also exposes the ProfilePresenter variable, which has no setter here and
 * is assigned directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.profile.ProfilePresenter;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RegisterFormBinding extends ViewDataBinding {

  public final RoundedImageView avatarImage;

  public final EditText firstNameInput;

  public final EditText lastNameInput;

  public final RadioButton maleRadio;

  public final ConstraintLayout formLayout;

  public final ImageView backIcon;

  public final RadioButton femaleRadio;

  public final EditText emailInput;

  public final EditText phoneInput;

  public final AppCompatButton submitButton;

  public ProfilePresenter viewModel;

  public RegisterFormBinding(Object _bindingComponent, View _root,
      RoundedImageView avatarImage, EditText firstNameInput, EditText lastNameInput,
      RadioButton maleRadio, ConstraintLayout formLayout, ImageView backIcon,
      RadioButton femaleRadio, EditText emailInput, EditText phoneInput,
      AppCompatButton submitButton) {
    // 4 is the number of local observable slots available to the subclass through
    // updateRegistration.
    super(_bindingComponent, _root, 4);
    this.avatarImage = avatarImage;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.maleRadio = maleRadio;
    this.formLayout = formLayout;
    this.backIcon = backIcon;
    this.femaleRadio = femaleRadio;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
  }
}
