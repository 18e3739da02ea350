/*
 * Drives the booking details screen. It holds the loaded booking and a transfer being built, and
 * exposes them to data binding as observable fields and adapters. It turns taps into calls on the
 * bookings view model. A ticket refund runs from a confirm dialog to refundTicket and then
 * RefundCallback, which trims the lists and calls updateTickets. A transfer runs from
 * transferTickets to confirmTransfer, whose trips are stored on the transfer; choosing a trip
 * fills the transfer's new tickets and opens the seat picker. The transfer object is edited in
 * place, and in this file each edit is followed by transfer.notifyChange().
 */
package app.booking;

import android.content.DialogInterface;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.i_2;

import app.callback.ApiCallback;
import app.base.BasePresenter;
import app.bookings.BookingsViewModel;
import app.bookings.ServiceCallback;
import app.bookings.TripListCallback;
import app.ui.binding.BoardingTimeAdapter;
import app.error.ServerError;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.CheckFilterPredicate;
import dev.selmeza.oto.englizya.model.Checkable;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.IndexedConverter;
import dev.selmeza.oto.englizya.model.request.IndexedFunction;
import dev.selmeza.oto.englizya.model.request.Transfer;
import dev.selmeza.oto.englizya.model.response.AvailableSeat;
import dev.selmeza.oto.englizya.model.response.AvailableTrip;
import dev.selmeza.oto.englizya.model.response.Booking;
import dev.selmeza.oto.englizya.model.response.ModelSelector;
import dev.selmeza.oto.englizya.model.response.Ticket;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class BookingPresenter extends BasePresenter<BookingView> {

    public final BookingsViewModel service;
    /**
     * expanded tracks the ticket details panel, refunding is raised when cancelling the whole
     * booking is confirmed, and confirmVisible follows the bottom sheets' state.
     */
    public final ObservableBoolean expanded, loading, refunding, tripListEnabled, confirmVisible;
    public final i_2<Booking> booking;
    public final i_2<Transfer> transfer;
    /**
     * Passed unchanged to openTripDetail; nothing in this file reassigns it.
     */
    public Trip trip = new Trip();
    /**
     * Its minSelection is set in transferTickets to the number of tickets picked.
     */
    public final CheckableListAdapter<AvailableSeat> seatAdapter;
    public final ObservableField<String> bookingReference;
    public final TripListAdapter tripAdapter;
    public final ObservableFloat arrowRotation;
    public final BoardingTimeAdapter<Ticket> tickets;
    public final TicketListAdapter ticketAdapter;

    public final ExpandableLayout.OnExpansionUpdateListener expandListener;
    // The same members under the names the booking details' binding and its sheets' bindings read them by.
    public final TicketListAdapter ticketsAdapter;
    public final BoardingTimeAdapter<Ticket> boardingTimeAdapter;
    public final ObservableBoolean ticketDetailsExpanded, overlayClickable, bookingLoading;
    public final ExpandableLayout.OnExpansionUpdateListener expansionUpdateListener;
    public final i_2<Transfer> selectedDay;
    /** The transfer's requests in flight: the base presenter's flag, which setLoading sets. */
    public final ObservableBoolean transferLoading = super.loading, progress = super.loading;
    /** The screen's message display as the calendar sheet's binding reaches it. */
    public final ErrorDisplay screen = new ErrorDisplay();

    /**
     * Each alias below is assigned after its original, because a blank final field can't be read
     * before it is set. After construction both names point at one object, so a write through
     * either name shows under both.
     */
    public BookingPresenter() {
        // This field hides the base presenter's loading, so it is a flag apart from
        // transferLoading and progress.
        loading = new ObservableBoolean(false);
        booking = new i_2<>();
        bookingReference = new ObservableField<>();
        refunding = new ObservableBoolean(false);
        bookingLoading = refunding;
        ticketAdapter = new TicketListAdapter(new ArrayList<>());
        ticketsAdapter = ticketAdapter;
        transfer = new i_2<>(new Transfer());
        selectedDay = transfer;
        tickets = new BoardingTimeAdapter<>(new ArrayList<>());
        boardingTimeAdapter = tickets;
        tripAdapter = new TripListAdapter(new ArrayList<>());
        tripListEnabled = new ObservableBoolean(true);
        confirmVisible = new ObservableBoolean(false);
        overlayClickable = confirmVisible;
        seatAdapter = new CheckableListAdapter<>(new ArrayList<>());
        expanded = new ObservableBoolean(false);
        ticketDetailsExpanded = expanded;
        arrowRotation = new ObservableFloat(0f);
        // Read from the application-wide component, which must already exist when a presenter is
        // created.
        service = ApplicationClass.component.getBookingsViewModel();
        expandListener = (expansionFraction, state) -> {
            // The arrow turns with the panel: a fraction of 0.5 gives 90 degrees, and fully open
            // gives 180.
            arrowRotation.set(180f * expansionFraction);
            arrowRotation.notifyChange();
            // Only the settled states write expanded; mid-animation states match no case and leave
            // it as it was.
            switch (state) {
                case ExpandableLayout.State.COLLAPSED:
                    expanded.set(false);
                    expanded.notifyChange();
                    break;
                case ExpandableLayout.State.EXPANDED:
                    expanded.set(true);
                    expanded.notifyChange();
                    break;
            }
        };
        expansionUpdateListener = expandListener;
        // Here trip is the chosen AvailableTrip parameter, which shadows the presenter's trip
        // field.
        tripAdapter.listener = (trip, position) -> {
            Transfer currentTransfer = transfer.get();
            currentTransfer.setBoarding(trip.getFromBoarding());
            // Maps the trip's available seats through IndexedConverter(2) and then
            // IndexedFunction(2) into the filter model's new tickets. Collecting to a list keeps
            // the seats' order even though the stream runs in parallel.
            currentTransfer.getFilterModel()
                    .setNewTickets((List) ((Stream) ((List) trip.getAvailableSeats()
                            .stream()
                            .map(new IndexedConverter(2))
                            .collect(Collectors.toList()))
                            .stream().parallel())
                            .map(new IndexedFunction(2))
                            .collect(Collectors.toList()));
            // Needed after the in-place edits, so that bindings on transfer read it again.
            transfer.notifyChange();
            // Trip details are shown before the seat picker.
            this.getView().showTripDetails();
            this.getView().showSeatPicker();
        };
        // A ticket tap only asks for confirmation; the refund starts from the dialog's click.
        ticketAdapter.listener = (ticket, position) -> getView().showConfirmDialog(new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                messageDisplay.showProgress();
                // The ticket id is sent as a string. RefundCallback gets the tapped position so
                // that, on success, it can drop that row together with the booking's matching
                // ticket and seat.
                service.callApi(service.api.refundTicket("" + ticket.getId()), new ServiceCallback(service, new RefundCallback(BookingPresenter.this, position)));
            }
        });
    }

    /**
     * Replaces the transfer's ticket list with the given tickets mapped through
     * IndexedConverter(1), in their given order. RefundCallback calls this after a refund, so the
     * transfer's tickets follow the shortened booking.
     */
    public final void updateTickets(List<Ticket> tickets) {
        Transfer currentTransfer = transfer.get();
        currentTransfer.getFilterModel()
                .setTickets((List) tickets
                        .stream()
                        .parallel()
                        .map(new IndexedConverter(1))
                        .collect(Collectors.toList()));
        transfer.notifyChange();
    }

    /**
     * Flips the flag by hand; expandListener also writes it whenever the panel settles.
     */
    public final void toggleExpanded() {
        expanded.set(!expanded.get());
        expanded.notifyChange();
    }

    /**
     * This also drives overlayClickable, which is the same object.
     */
    public final void setConfirmVisible(boolean visible) {
        confirmVisible.set(visible);
        confirmVisible.notifyChange();
    }

    /**
     * Needs a loaded booking that has a from boarding; if booking holds null, this throws.
     */
    public final void showLocation() {
        getView().showLocationOnMap(booking.get().getFromBoarding().getLocation());
    }

    /**
     * These names exist for the layouts to bind to, and each only forwards.
     */
    public final void openBoardingLocation() {
        showLocation();
    }

    public final void toggleTicketDetails() {
        toggleExpanded();
    }

    /** Opens the sheet with the calendar, where the transfer's date is picked. */
    public final void onDateClick() {
        getView().showProgress();
    }

    /** The screen, through which the calendar sheet closes itself. */
    public final BookingView navigator() {
        return getView();
    }

    /** With the transfer's date picked, goes on to the tickets to transfer. */
    public final void onDateConfirmed() {
        getView().openTransfer();
    }

    /** Hands an error on to whichever message display the screen has set at the time. */
    public final class ErrorDisplay {
        public final void showError(String message) {
            messageDisplay.showError(message);
        }
    }

    public final void openTripDetails() {
        getView().openTripDetail(trip);
    }

    /**
     * Gathers the picked tickets. With none picked, it shows a prompt and sends nothing; otherwise
     * it sends the transfer to confirmTransfer and receives the available trips.
     */
    public final void transferTickets() {
        List ticketList = transfer.get()
                .getFilterModel()
                .getTickets();
        // Filters with CheckFilterPredicate(1) and maps with ModelSelector(1); here only the size
        // of the result is used.
        List selectedTickets = (List) ((Stream) ticketList.stream()
                .parallel())
                .filter(new CheckFilterPredicate(1))
                .map(new ModelSelector(1))
                .collect(Collectors.toList());
        if (selectedTickets.isEmpty()) {
            messageDisplay.showMessage(R.string.choose_tickets_first);
        } else {
            int size = selectedTickets.size();
            // Set to the ticket count before any trip is shown, so picking 3 tickets gives a
            // minSelection of 3.
            seatAdapter.minSelection = size;
            // Raised before the call, and each callback lowers it first.
            this.setLoading(true);
            service.callApi(service.api
                    .confirmTransfer(transfer.get()), new TripListCallback(new ApiCallback() {
                @Override
                public final void onError(List errors) {
                    setLoading(false);
                    // A null or empty list lowers the flag but shows no message.
                    if (errors != null && !errors.isEmpty())
                        messageDisplay.showError(((ServerError) errors.get(0)).message);
                }

                @Override
                public final void onSuccess(Object response) {
                    // The trips are stored on the transfer, and then the view is told twice: first
                    // that the trips have loaded, then to show the transfer options.
                    List<AvailableTrip> trips = (List<AvailableTrip>) response;
                    setLoading(false);
                    transfer.get().setAvailableTrips(trips);
                    transfer.notifyChange();
                    getView().showTripsLoaded();
                    getView().showTransferOptions();
                }
            }));
        }
    }
}
