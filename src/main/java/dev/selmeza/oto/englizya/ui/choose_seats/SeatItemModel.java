/*
 * Binding model for one seat-chart cell, built fresh on each bind. The constructor picks a
 * drawable id and a label by unit type. For a pending seat it works out the hold time left from
 * the unit's creation time and starts a PendingSeatTimer, or shows 00:00 if the hold has already
 * ended. listener links back to the holder so the timer can reach the adapter.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.os.CountDownTimer;

import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BusUnit;

public final class SeatItemModel {

    /**
     * -1 until the constructor sets a drawable id; it stays -1 for unit types without a case.
     */
    public final ObservableInt imageRes = new ObservableInt(-1);
    public final androidx.databinding.i_2<String> label = new androidx.databinding.i_2<>("");
    public final ObservableFloat textSize = new ObservableFloat(12);
    /**
     * Hold time left as mm:ss; empty for seats that are not pending.
     */
    public final androidx.databinding.i_2<String> countdownText = new androidx.databinding.i_2<>("");
    public final SeatItemListener listener;
    public final int position;
    public final BusUnit unit;
    public final int pendingTimeout;
    /**
     * Set only for pending seats with time left; the holder cancels it before rebinding.
     */
    public CountDownTimer timer;

    public SeatItemModel(BusUnit unit, int position, int pendingTimeout, final SeatItemListener listener) {
        this.listener = listener;
        this.unit = unit;
        this.position = position;
        this.pendingTimeout = pendingTimeout;
        if (timer != null)
            timer.cancel();
        // imageRes values are drawable resource ids
        switch (unit.getType()) {
            case available_seat:
                imageRes.set(2131231128);
                label.b(unit.getSeatNo() + "");
                break;
            case booked_seat:
                imageRes.set(2131231135);
                label.b(unit.getSeatNo() + "");
                break;
            case driver:
                imageRes.set(2131231130);
                label.b("\u0627\u0644\u0633\u0627\u0626\u0642");
                if (12.0F != textSize.get()) {
                    textSize.set(12.0F);
                    textSize.notifyChange();
                }
                textSize.notifyChange();
                break;
            case door:
                imageRes.set(2131231129);
                break;
            case wc:
                imageRes.set(2131231134);
                break;
            case space:
                imageRes.set(2131231133);
                label.b("");
                break;
            case selected_seat:
                imageRes.set(2131231132);
                label.b(unit.getSeatNo() + "");
                break;
            case pending_seat:
                imageRes.set(2131231131);
                label.b(unit.getSeatNo() + "");
                long createdAt = unit.getCreatedAt();
                long endAt = TimeUtils.addSeconds(pendingTimeout, createdAt);
                // endAt minus now is the hold time left in milliseconds. For example, 70000 starts
                // a timer that ticks about 70 times.
                long time = endAt - TimeUtils.currentTimeMillis();
                if (time > 0) {
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new PendingSeatTimer(SeatItemModel.this, time);
                    timer.start();
                } else {
                    // A hold that has already ended shows 00:00 at once, and no timer is started.
                    countdownText.b("00:00");
                }
                break;
        }
        // Notified after the switch so the bound views pick up the final image and label.
        imageRes.notifyChange();
        label.notifyChange();
    }

    /**
     * Marker interface that SeatViewHolder implements; PendingSeatTimer casts it back to that
     * holder.
     */
    public interface SeatItemListener {
    }
}
