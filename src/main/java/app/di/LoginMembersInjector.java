package app.di;

import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import login.LoginViewModel;

public final class LoginMembersInjector implements ne.a {

    public final b5.a holder;

    public LoginMembersInjector(b5.a holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        LoginActivity activity = (LoginActivity) instance;
        holder.getClass();
        activity.viewModel = new LoginViewModel();
    }
}
