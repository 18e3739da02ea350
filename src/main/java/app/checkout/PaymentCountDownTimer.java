/*
 * Counts down in one-second ticks and writes the time left, capped at maxSeconds, into
 * presenter.countdownText as mm:ss; when it finishes it writes 00:00.
 */
package app.checkout;

import android.os.CountDownTimer;

import java.util.Locale;

public final class PaymentCountDownTimer extends CountDownTimer
{
	public final CheckoutViewModel presenter;
	public final int maxSeconds;

	public PaymentCountDownTimer(CheckoutViewModel presenter, long millis, int maxSeconds)
	{
		super(millis, 1000);
		this.presenter = presenter;
		this.maxSeconds = maxSeconds;
	}

	@Override
	public final void onFinish()
	{
		presenter.countdownText.b("00:00");
	}

	@Override
	public final void onTick(long millisUntilFinished)
	{
		long second = millisUntilFinished / 1000;
		if (second > maxSeconds) {
			second = maxSeconds;
		}

		long hours = second / 3600;
		// Example: 125400 ms left gives 125 s, shown as 02:05; whole hours are dropped from the
		// text.
		String text = String.format(Locale.ENGLISH, "%02d:%02d", second % 3600 / 60, second % 60);
		presenter.countdownText.b(""+text);
		presenter.countdownText.notifyChange();
	}
}
