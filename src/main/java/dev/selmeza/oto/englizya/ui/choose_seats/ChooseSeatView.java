/*
 * Operations the seat-selection logic can ask of its screen: relaying socket events to listeners
 * on the UI thread, dialogs and chip state, creating and wiring the room socket, and opening the
 * booking summary. ChooseSeatActivity implements it.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.util.ArrayMap;

import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.RoomData;

public interface ChooseSeatView {
    void notifySeatsLoaded(Object[] args, SeatsLoadedListener listener);

    void notifySeatsUpdated(Object[] args, SeatsUpdatedListener listener);

    void notifySeatsChanged(Object[] args, SeatsChangedListener listener);

    void dismissDialogs();

    void exitSeatSelection();

    void onRoomTimerExpired();

    void showRoundTripDialog(RoundTripClickListener roundTripListener, OneWayClickListener oneWayListener);

    /**
     * In ChooseSeatActivity the returned socket is not yet connected; updateSeatMap connects it.
     */
    io.socket.client.Socket createRoomConnection(RoomData bookField);

    void playHornSound();

    void refreshUi();

    void showTrip(Trip trip);

    void selectSingleTripChip();
    void updateSeatMap(ArrayMap<String, io.socket.emitter.Emitter.Listener> seatCacheMap);
    void openBookingSummary(Book book);
}
