/*
 * Counts down once per second to a booking deadline, writing the time left as
 * hours:minutes:seconds into a booking row's countdown text and notifying its binding.
 */
package app.bookings;

import android.os.CountDownTimer;

import java.util.Locale;

public final class BookingCountdownTimer extends CountDownTimer {

    public final BookingRowItem row;

    public BookingCountdownTimer(BookingRowItem row, long millisInFuture) {
        super(millisInFuture, 1000);
        this.row = row;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the milliseconds. Hours are not wrapped at 24, so 90,061 seconds
        // left shows as 25:01:01.
        long seconds = millisUntilFinished / 1000;

        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;

        String text =
                String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, secs);

        row.countdownText.b(text);
        row.countdownText.notifyChange();
    }

    @Override
    public void onFinish() {

    }
}
