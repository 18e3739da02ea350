/*
 * Implements z5.f0_2 and keeps the LoginViewModel it was created for.
 */
package app.auth;

import z5.f0_2;

public final class FacebookLoginListener implements f0_2 {

    public final LoginViewModel viewModel;

    public FacebookLoginListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
