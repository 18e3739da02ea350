/*
 * Assigns a new LoginViewModel to the LoginActivity passed to a; any other type throws
 * ClassCastException.
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.login.LoginActivity;
import app.auth.LoginViewModel;

public final class LoginMembersInjector implements ne.a {

    public final IdDependency holder;

    public LoginMembersInjector(IdDependency holder) {
        this.holder = holder;
    }

    @Override
    public final void a(Object instance) {
        LoginActivity activity = (LoginActivity) instance;
        // Throws NullPointerException for a null holder, so no view model is set in that case.
        holder.getClass();
        activity.viewModel = new LoginViewModel();
    }
}
