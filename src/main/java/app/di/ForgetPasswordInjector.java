package app.di;

import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;

import password.ForgetPasswordPresenter;

import recovery.ForgetPasswordDependency;

public final class ForgetPasswordInjector implements ne.a {
    public final ForgetPasswordDependency module;

    public ForgetPasswordInjector(ForgetPasswordDependency forgetPasswordDependency) {
        this.module = forgetPasswordDependency;
    }

    @Override
    public final void a(Object obj) {
        ForgetPasswordActivity forgetPasswordActivity = (ForgetPasswordActivity) obj;
        module.getClass();

        forgetPasswordActivity.presenter = new ForgetPasswordPresenter();
    }
}
