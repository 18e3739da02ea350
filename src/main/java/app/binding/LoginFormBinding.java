/*
 * Holds the email field, container and submit button of a password-reset form together with its
 * ForgetPasswordPresenter. The base constructor reserves three observable slots, which
 * LoginFragmentBinding fills with the presenter's email, emailError and loading fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ui.passwordreset.ForgetPasswordPresenter;

public abstract class LoginFormBinding extends ViewDataBinding {

    public final EditText emailField;

    public final ConstraintLayout container;

    public final AppCompatButton submitButton;

    public ForgetPasswordPresenter viewModel;

    public LoginFormBinding(Object _bindingComponent, View _root,
                            EditText emailField, ConstraintLayout container, AppCompatButton submitButton) {
        super(_bindingComponent, _root, 3);
        this.emailField = emailField;
        this.container = container;
        this.submitButton = submitButton;
    }
}
