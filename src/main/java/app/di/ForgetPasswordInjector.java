/*
 * Fills in a ForgetPasswordActivity: a(Object) casts its argument, throws NullPointerException
 * through getClass() if the held IdDependency is null, then assigns a new ForgetPasswordPresenter
 * to the activity's presenter field.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;

import ui.passwordreset.ForgetPasswordPresenter;


public final class ForgetPasswordInjector implements ne.a {
    public final IdDependency module;

    public ForgetPasswordInjector(IdDependency forgetPasswordDependency) {
        this.module = forgetPasswordDependency;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) obj;
        module.getClass();

        forgetPasswordActivity.presenter = new ForgetPasswordPresenter();
    }
}
