package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import app.auth.LoginViewModel;

/** The views and view model of activity_login that its binding reads. */
public abstract class LoginActivityBinding extends ViewDataBinding {
    public final ConstraintLayout loginByFacebookLayout;
    public final ConstraintLayout loginByGoogleLayout;
    public final EditText emailEt;
    public final ImageButton biometricBtn;
    public final TextView forgotPasswordTv;
    public final ConstraintLayout formLayout;
    public final EditText passwordEt;
    public final TextView registerTv;
    public final AppCompatButton loginBtn;
    public LoginViewModel viewModel;

    protected LoginActivityBinding(Object bindingComponent, View root, ConstraintLayout loginByFacebookLayout, ConstraintLayout loginByGoogleLayout, EditText emailEt, ImageButton biometricBtn, TextView forgotPasswordTv, ConstraintLayout formLayout, EditText passwordEt, TextView registerTv, AppCompatButton loginBtn) {
        super(bindingComponent, root, 7);
        this.loginByFacebookLayout = loginByFacebookLayout;
        this.loginByGoogleLayout = loginByGoogleLayout;
        this.emailEt = emailEt;
        this.biometricBtn = biometricBtn;
        this.forgotPasswordTv = forgotPasswordTv;
        this.formLayout = formLayout;
        this.passwordEt = passwordEt;
        this.registerTv = registerTv;
        this.loginBtn = loginBtn;
    }
}
