/*
 * Handles the result of the cancel-booking request. Both outcomes clear the presenter's refunding
 * flag. Only success shows the cancelled message and, one second later, runs a ReloadRunnable
 * built with this callback.
 */
package app.booking;

import android.os.Handler;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.BaseResponse;

import java.util.List;

public final class CancelBookingCallback implements ApiCallback<BaseResponse>
{

    public final BookingPresenter viewModel;


    public CancelBookingCallback(BookingPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseResponse response)
    {
        viewModel.refunding.set(false);
        viewModel.refunding.notifyChange();
        viewModel.messageDisplay.showMessage(R.string.your_booking_is_cancled);
        // new Handler() binds to the calling thread's looper, so the delayed run happens on that
        // thread.
        new Handler().postDelayed(new ReloadRunnable(this), 1000L);
    }

    @Override
    public void onError(List errors)
    {
        viewModel.refunding.set(false);
        viewModel.refunding.notifyChange();
    }
}
