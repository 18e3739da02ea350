package qf;

import android.os.CountDownTimer;

import java.util.Locale;

/**
 * Counts down the seat hold on the traveller-details screen, showing the time left as "mm:ss"
 * each second and "00:00" when the hold has run out.
 */
public final class UserInfoCountDownTimer extends CountDownTimer {
    public final CommentFormViewModel viewModel;
    public final int pendingSeconds;

    public UserInfoCountDownTimer(CommentFormViewModel viewModel, long millisInFuture, int pendingSeconds) {
        super(millisInFuture, 1000);
        this.viewModel = viewModel;
        this.pendingSeconds = pendingSeconds;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = millisUntilFinished / 1000;
        viewModel.subtitle.b(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
        viewModel.subtitle.notifyChange();
    }

    @Override
    public void onFinish() {
        viewModel.subtitle.b("00:00");
        viewModel.subtitle.notifyChange();
    }
}
