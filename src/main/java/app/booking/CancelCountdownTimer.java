/*
 * Counts down once per second, writing the remaining time as h:mm:ss into the presenter's
 * bookingReference, and shows the cancelled message when time runs out.
 */
package app.booking;

import android.os.CountDownTimer;

import dev.selmeza.oto.englizya.R;

import java.util.Locale;

public final class CancelCountdownTimer extends CountDownTimer
{

    public final BookingPresenter viewModel;


    public CancelCountdownTimer(BookingPresenter viewModel, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.viewModel = viewModel;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Example: 3,725,000 ms is 3725 s, which gives hours 1, minutes 2 and seconds 5, so
        // "1:02:05".
        String text = String.format(Locale.ENGLISH, "%d:%02d:%02d", millisUntilFinished / 1000 / 3600, (millisUntilFinished / 1000 / 60) % 60, (millisUntilFinished / 1000) % 60);
        viewModel.bookingReference.set(text);
        viewModel.bookingReference.notifyChange();
    }

    @Override
    public void onFinish() {
        viewModel.messageDisplay.showMessage(R.string.your_booking_is_cancled);
    }
}
