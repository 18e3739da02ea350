/*
 * Facebook login-status callback (z5.f0_2) for a LoginViewModel: when no session can be restored
 * it starts the full Facebook login.
 */
package app.auth;

import z5.f0_2;

public final class FacebookLoginListener implements f0_2 {

    public final LoginViewModel viewModel;

    public FacebookLoginListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** No Facebook session could be restored: start the full Facebook login. */
    @Override
    public final void onFailure() {
        LoginViewModel.loginWithFacebook(viewModel);
    }
}
