/*
 * Counts down a seat hold once per second and writes mm:ss into the seat item's countdown text.
 * When it finishes it shows 00:00. One second later it turns the seat back to available in the
 * view model's seat list and refreshes that adapter row, but only if the unit is still pending.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.os.CountDownTimer;
import android.os.Handler;

import dev.selmeza.oto.englizya.model.BusUnit;

import java.util.Locale;

public final class PendingSeatTimer extends CountDownTimer {
    public final SeatItemModel seatItem;

    public PendingSeatTimer(SeatItemModel seatItem, long millisInFuture) {
        // Ticks every 1000 ms; millisInFuture is the time left until the hold ends.
        super(millisInFuture, 1000);
        this.seatItem = seatItem;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        long seconds = millisUntilFinished / 1000;
        // Caps the displayed value at the item's pendingTimeout seconds.
        if (seconds > seatItem.pendingTimeout) {
            seconds = seatItem.pendingTimeout;
        }
        // Example: 125 s gives 125 % 3600 / 60 = 2 minutes and 125 % 60 = 5 seconds, shown as
        // 02:05.
        long minutes1 = (seconds % 3600) / 60;
        long seconds1 = seconds % 60;
        String minutes = String.format(Locale.ENGLISH, "%02d:%02d", minutes1, seconds1);
        seatItem.countdownText.b(minutes + "");
        seatItem.countdownText.notifyChange();
    }

    @Override
    public void onFinish() {
        seatItem.countdownText.b("00:00");
        // One second after finishing, the seat is released if it is still pending.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                SeatItemModel.SeatItemListener itemListener = seatItem.listener;
                if (itemListener != null) {
                    BusUnit unit = seatItem.unit;
                    int position = seatItem.position;
                    // The listener must be a SeatViewHolder, and its adapter's selection listener
                    // must be a ChooseSeatViewModel; any other type throws ClassCastException in
                    // these casts.
                    SeatAdapter.SeatSelectionListener selectionListener = ((SeatAdapter.SeatViewHolder) itemListener).getSelectionListener();
                    if (selectionListener != null) {
                        // An expired hold frees the seat again
                        ChooseSeatViewModel viewModel = (ChooseSeatViewModel) selectionListener;
                        // Only a unit that is still pending is freed; any other type is left
                        // unchanged.
                        if (unit.getType().equals(BusUnit.UnitType.pending_seat)) {
                            viewModel.seats.o.get(position).setType(BusUnit.UnitType.available_seat);
                            viewModel.seatAdapter.notifyItemChanged(position);
                        }
                    }
                }
            }
        }, 1000);
    }
}
