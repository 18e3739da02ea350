package app.booking;

import android.content.DialogInterface;

import dev.selmeza.oto.englizya.model.Location;
import dev.selmeza.oto.englizya.model.Trip;

public interface BookingView {

    void showTripsLoaded();

    void showTripDetails();

    void openTripDetail(Trip trip);

    void showProgress();

    void showSeatPicker();

    void showConfirmDialog(DialogInterface.OnClickListener listener);

    void showTransferSuccess();

    void finishBooking();

    void showTransferOptions();

    void showLocationOnMap(Location location);

    void showEmptyState();
}
