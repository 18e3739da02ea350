/*
 * Fills in a RegisterActivity: a(Object) casts its argument, throws NullPointerException via
 * getClass() if module is null, and assigns a new ProfilePresenter as viewModel.
 */
package app.di;

import deps.IdDependency;

import app.profile.ProfilePresenter;

import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

public final class RegisterInjector implements ne.a {
    public final IdDependency module;

    public RegisterInjector(IdDependency module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        RegisterActivity registerActivity = (RegisterActivity) obj;
        module.getClass();

        registerActivity.viewModel = new ProfilePresenter();
    }
}
