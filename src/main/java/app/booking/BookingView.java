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

    /** Opens the sheet with the booking's tickets, which the user picks to transfer. */
    void openTransfer();

    /** Closes the sheet that is open, as the back key does. */
    void goBack();
}
