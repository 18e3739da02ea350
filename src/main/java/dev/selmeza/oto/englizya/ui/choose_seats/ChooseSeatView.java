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

    uh.k_2 createRoomConnection(RoomData bookField);

    void playHornSound();

    void refreshUi();

    void showTrip(Trip trip);

    void selectSingleTripChip();
    void updateSeatMap(ArrayMap<String, vh.a.a_2> seatCacheMap);
    void openBookingSummary(Book book);
}
