/*
 * Handles the reset-password reply. Both outcomes clear the presenter's loading state; an error
 * shows its first message, while success shows a message and then navigates to login after a
 * delay.
 */
package ui.passwordreset;

import android.os.Handler;

import api.ResponseCallback;

import app.error.ServerError;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.List;

public final class ResetPasswordCallback implements ResponseCallback<BaseResponse> {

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
    public final void onError(List<ServerError> error) {
        viewModel.setLoading(false);
        // Expects at least one error, since only the first one is read.
        viewModel.messageDisplay.showErrorMessage(error.get(0).message);
    }

    @Override
    public final void onResponse(BaseResponse response) {
        viewModel.setLoading(false);
        viewModel.messageDisplay.showMessage(R.string.reset_password_desc);
        // The new Handler is tied to the calling thread's looper and runs NavigateRunnable 3000 ms
        // after the message is shown.
        new Handler().postDelayed(new NavigateRunnable(this),3000);
    }
    // endregion
}
