/*
 * After confirming a non-null RegisterActivity, each call returns a new RegisterInjector on an
 * IdDependency from the no-argument constructor.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

public final class RegisterInjectorFactory implements ne.a.a_2 {
    public RegisterInjectorFactory(AppComponent appComponent) {
    }

    @Override
    public final ne.a a(Object obj) {
        ((RegisterActivity) obj).getClass();
        IdDependency module = new IdDependency();
        return new RegisterInjector(module);
    }
}
