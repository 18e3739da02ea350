/*
 * Casts and null-checks a LoginActivity source, then returns a LoginMembersInjector wrapping a new
 * IdDependency(16).
 */
package app.di;

import deps.IdDependency;

import dev.selmeza.oto.englizya.ui.login.LoginActivity;

public final class LoginInjectorFactory implements ne.a.a_2 {
    public LoginInjectorFactory(AppComponent parentComponent) {
    }

    @Override
    public final ne.a a(Object source) {
        LoginActivity activity = (LoginActivity) source;
        activity.getClass();
        return new LoginMembersInjector(new IdDependency(16));
    }
}
