/*
 * Updates the checkout countdown text each second as mm:ss, caps the shown seconds at maxSeconds,
 * and sets "00:00" when the time runs out.
 */
package app.booking.checkout;

import android.os.CountDownTimer;

import java.util.Locale;

public final class TripCountdownTimer extends CountDownTimer
{

    public final CheckoutViewModel viewModel;

    public final int maxSeconds;


    public TripCountdownTimer(CheckoutViewModel viewModel, long millisInFuture, int maxSeconds) {
        super(millisInFuture, 1000L);

        this.viewModel = viewModel;
        this.maxSeconds = maxSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long secondsUntilFinished = millisUntilFinished / 1000;
        // Clamping example: with maxSeconds at 600, 900000 ms left gives 900 s, which is shown as
        // "10:00", while 125 s shows as "02:05". The % 3600 drops any whole hours.
        if (secondsUntilFinished > maxSeconds)
            secondsUntilFinished = maxSeconds;

        String text = String.format(Locale.ENGLISH, "%02d:%02d", (secondsUntilFinished % 3600) / 60, secondsUntilFinished % 60);

        viewModel.countdownText.set(text + "");

        viewModel.countdownText.notifyChange();
    }

    @Override
    public void onFinish() {
        viewModel.countdownText.set("00:00");
    }

}
