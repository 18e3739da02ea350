/*
 * Handles the reset-password reply. Both outcomes clear the presenter's loading state; an error
 * shows its first message, while success shows a message and then navigates to login after a
 * delay.
 */
package ui.passwordreset;

import android.os.Handler;

import app.callback.ApiCallback;

import app.error.ServerError;

import dev.selmeza.oto.englizya.R;

import java.util.List;

public final class ResetPasswordCallback implements ApiCallback {

    // region properties
    public final ForgetPasswordPresenter viewModel;
    // endregion

    // region constructor
    public ResetPasswordCallback(ForgetPasswordPresenter viewModel) {
        this.viewModel = viewModel;
    }

    // endregion

    // region methods
    @Override
    public final void onError(List error) {
        viewModel.setLoading(false);
        // Expects at least one error, since only the first one is read.
        viewModel.messageDisplay.showErrorMessage(((ServerError) error.get(0)).message);
    }

    @Override
    public final void onSuccess(Object response) {
        viewModel.setLoading(false);
        viewModel.messageDisplay.showMessageRes(R.string.reset_password_desc);
        // The new Handler is tied to the calling thread's looper and runs NavigateRunnable 3000 ms
        // after the message is shown.
        new Handler().postDelayed(new NavigateRunnable(this),3000);
    }
    // endregion
}
