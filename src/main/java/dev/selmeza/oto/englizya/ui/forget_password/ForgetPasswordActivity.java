/*
 * Hosts the password-reset screen: it supplies the layout with an empty title, attaches itself to
 * the presenter in onCreate, and leaves all reset logic to that presenter, which calls
 * navigateToLogin when it is done.
 */
package dev.selmeza.oto.englizya.ui.forget_password;

import android.os.Bundle;

import app.binding.LoginFormBinding;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;

import app.base.BasePresenter;

import ui.passwordreset.ForgetPasswordPresenter;
import ui.passwordreset.ForgetPasswordView;

public class ForgetPasswordActivity extends ActivityWithBack
        implements ForgetPasswordView {

    /**
     * Must be assigned before onCreate, which calls attachView on it.
     */
    public ForgetPasswordPresenter presenter;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    public final BasePresenter getPresenter() {
        return presenter;
    }

    @Override
    public final void setupMenu() {
    }

    @Override
    public final String getTitleText() {
        return "";
    }

    @Override
    public final void setupToolbar() {
    }

    @Override
    public final void setupActions() {
    }

    @Override
    public final void navigateToLogin() {
        // finish returns to the activity below in the back stack rather than starting a new login
        // screen.
        finish();
    }

    /* Activity Methods */

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter.attachView(this);

        LoginFormBinding binding = (LoginFormBinding) viewBinding;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
