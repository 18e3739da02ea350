/*
 * Returns a new ForgetPasswordInjector per call, built on an IdDependency from the no-argument
 * constructor, after the cast confirms a non-null ForgetPasswordActivity.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.forget_password.ForgetPasswordActivity;


public final class ForgetPasswordInjectorFactory implements ne.a.a_2 {
    public ForgetPasswordInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((ForgetPasswordActivity) obj).getClass();
        IdDependency module = new IdDependency();
        return new ForgetPasswordInjector(module);
    }
}
