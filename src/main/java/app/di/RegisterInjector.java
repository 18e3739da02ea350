package app.di;

import app.profile.ProfilePresenter;

import dev.selmeza.oto.englizya.ui.register.RegisterActivity;

public final class RegisterInjector implements ne.a {
    public final si.y_2 module;

    public RegisterInjector(si.y_2 module) {
        this.module = module;
    }

    @Override
    public final void a(Object obj) {
        RegisterActivity registerActivity = (RegisterActivity) obj;
        module.getClass();

        registerActivity.viewModel = new ProfilePresenter();
    }
}
