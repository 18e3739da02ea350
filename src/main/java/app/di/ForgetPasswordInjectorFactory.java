package app.di;

import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;

import recovery.ForgetPasswordDependency;

public final class ForgetPasswordInjectorFactory implements ne.a.a_2 {
    public ForgetPasswordInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((ForgetPasswordActivity) obj).getClass();
        ForgetPasswordDependency module = new ForgetPasswordDependency();
        return new ForgetPasswordInjector(module);
    }
}
