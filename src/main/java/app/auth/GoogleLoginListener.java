/*
 * Listener over com.facebook.login.t_2 results that keeps its LoginViewModel; loginWithFacebook
 * registers it under the login request code.
 */
package app.auth;

import com.facebook.login.t_2;

import z5.k_2;

public final class GoogleLoginListener implements k_2<t_2> {

    public final LoginViewModel viewModel;

    public GoogleLoginListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
