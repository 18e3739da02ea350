/*
 * Listener over com.facebook.login.t_2 results that keeps its LoginViewModel; loginWithFacebook
 * registers it under the login request code.
 */
package app.auth;

import com.facebook.login.t_2;

import dev.selmeza.oto.englizya.R;

import z5.h0_2;
import z5.k_2;
import z5.o_2;

public final class GoogleLoginListener implements k_2<t_2> {

    public final LoginViewModel viewModel;

    public GoogleLoginListener(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** Logged in with Facebook: the profile is read from the graph with the new token. */
    @Override
    public final void onSuccess(t_2 result) {
        viewModel.fetchFacebookGraph(result.accessToken, h0_2.d.a().c);
    }

    /** The user closed the Facebook login: the login screen says so and stays. */
    @Override
    public final void onCancel() {
        viewModel.messageDisplay.showMessage(viewModel.eventLogger.b(R.string.login_cancelled));
    }

    @Override
    public final void onError(o_2 error) {
        viewModel.messageDisplay.showMessage(viewModel.eventLogger.b(R.string.login_failed) + "\n" + error.getMessage());
    }
}
