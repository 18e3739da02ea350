/*
 * Drives the seat screen: loadTrip asks tripLoader for the trip, and TripResultListener hands the
 * answer to onTripLoaded, which fills the seat list and then joins the seat room through
 * fetchSeats. The room's "seats", "update" and "updates" events come back through the listener
 * classes and the view, and end in applyUpdates, which restyles seats and redraws only the changed
 * rows. Seats this client holds live in the book and are marked selected_seat, so room updates
 * never overwrite them. The countdown from startTimer ends in releaseSeats, which broadcasts each
 * freed seat. book, the seat list, socket and maxSeats are shared by all these steps.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.ArrayMap;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableInt;
import androidx.databinding.i_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.base.BasePresenter;
import app.ui.binding.MessageDisplay;

import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.TimeUtils;
import dev.selmeza.oto.englizya.model.BusChart;
import dev.selmeza.oto.englizya.model.BusUnit;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.RoomData;
import dev.selmeza.oto.englizya.model.response.TripResponse;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Seat selection: loads the trip's bus chart, joins the trip's seat-hold room (Socket.IO) where
 * every hold, release and booking is broadcast as an "update", keeps the held seats in the book,
 * runs the hold countdown and limits the seats to the trip's maximum per booking.
 */
public final class ChooseSeatViewModel extends BasePresenter<ChooseSeatView> implements SeatAdapter.SeatSelectionListener {
    public final i_2<Book> book = new i_2<>();
    public final i_2<List<BusUnit>> seats = new i_2<>(new ArrayList<>());
    public final i_2<String> statusMessage = new i_2<>("");
    public final i_2<Boolean> searchFlag = new i_2<>(false);
    /**
     * The default of 5 grid columns is kept unless the loaded chart gives a positive column count.
     */
    public final ObservableInt spanCount = new ObservableInt(5);
    public final ObservableDouble totalPrice = new ObservableDouble(0.0);
    /**
     * The constructor makes this view model the adapter's listener, and updateState toggles its
     * seatLimitReached flag.
     */
    public final SeatAdapter seatAdapter = new SeatAdapter(new ArrayList<>());
    public final TripLoader tripLoader;
    public final TripResultListener tripListener = new TripResultListener(this);
    /** 1 once the trip is loaded and the room can be joined. */
    public int tripType;
    /** Most seats one booking may hold (the trip's maxTicketsPerRequest). */
    public int maxSeats = 4;
    public CountDownTimer countDownTimer;
    public Socket socket;
    public Context resourceProvider;
    public MessageDisplay messageView;

    /**
     * A pull-to-refresh reloads the trip. onTripLoaded then calls fetchSeats with false because a
     * socket already exists, so the room is not joined again.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public final void onRefresh() {
            loadTrip();
        }
    };

    public final RecyclerView.OnScrollListener seatsListener = new RecyclerView.OnScrollListener() {
    };

    public final ChipGroup.OnCheckedChangeListener tripTypeListener = new ChipGroup.OnCheckedChangeListener() {
        @Override
        public final void onCheckedChanged(ChipGroup group, int checkedId) {
            // Without a book, chip changes are ignored.
            Book current = book.o;
            if (current == null) {
                return;
            }
            if (checkedId == R.id.roundTripChip) {
                if (!current.getRoundTrip()) {
                    // Choosing round trip does not set the flag here; it shows the round-trip
                    // dialog with the two click listeners. Any other chip clears a set flag and
                    // notifies observers.
                    chooseTripType(new RoundTripClickListener(ChooseSeatViewModel.this), new OneWayClickListener(ChooseSeatViewModel.this));
                }
            } else if (current.getRoundTrip()) {
                current.setRoundTrip(false);
                book.notifyChange();
            }
        }
    };

    public ChooseSeatViewModel() {
        tripLoader = new TripLoader(ApplicationClass.component.mobApiServiceProvider.get(), ApplicationClass.component.contextProvider.get());
        seatAdapter.listener = this;
    }

    public final void attachView(ChooseSeatActivity view) {
        setView(view);
        // The activity must implement Context and MessageDisplay, otherwise these casts throw
        // ClassCastException.
        resourceProvider = (Context) view;
        messageView = (MessageDisplay) view;
    }

    public final ChooseSeatViewModel presenter() {
        return this;
    }

    public final ChooseSeatViewModel getNavigator() {
        return this;
    }

    /** A tap on the driver's cell sounds the horn. */
    public final void onDriverClicked() {
        getView().playHornSound();
    }

    public final void showTrip(Trip trip) {
        getView().showTrip(trip);
    }

    public final void chooseTripType(RoundTripClickListener roundTrip, OneWayClickListener oneWay) {
        getView().showRoundTripDialog(roundTrip, oneWay);
    }

    /** Goes on to the booking summary once at least one seat is held. */
    public final void confirmBooking(Book current) {
        // A missing book or an empty seat list makes this a no-op.
        if (current == null || current.getSeats() == null || current.getSeats().isEmpty()) {
            return;
        }
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            // Cancelling the timer stops onFinish from giving the held seats back while the
            // summary is open.
            timer.cancel();
        }
        getView().openBookingSummary(current);
    }

    public final void loadTrip() {
        setLoading(true);
        // The request is built from the current book.
        tripLoader.callApi(tripLoader.service.bookTrip(book.o), new TripCallback(tripListener));
    }

    /** Shows the trip's bus chart, then joins the seat room. */
    public final void onTripLoaded(TripResponse response) {
        setLoading(false);
        Trip trip = response.getTrips();
        // A zero or negative limit from the server keeps the previous value, which starts at 4.
        if (response.getMaxTicketsPerRequest() > 0) {
            maxSeats = response.getMaxTicketsPerRequest();
        }
        Book current = book.o;
        if (trip != null) {
            if (current != null) {
                current.setTrip(trip);
                book.notifyChange();
            }
            BusChart chart = trip.getChart();
            if (chart != null) {
                // A missing or zero column count keeps the current span.
                if (chart.getColumns() != null && chart.getColumns() > 0) {
                    spanCount.set(chart.getColumns());
                }
                List<BusUnit> units = chart.getChartArray() != null ? chart.getChartArray() : new ArrayList<>();
                // Seats this client already holds stay selected after a reload
                if (current != null && current.getSeats() != null) {
                    // Held seats are matched by id, e.g. a held seat with id 12 marks the chart
                    // unit with id 12 as selected_seat.
                    for (BusUnit held : current.getSeats()) {
                        for (BusUnit unit : units) {
                            if (unit.getId() == held.getId()) {
                                unit.setType(BusUnit.UnitType.selected_seat);
                            }
                        }
                    }
                }
                seats.set(units);
                seats.notifyChange();
            }
        }
        // This is set even when the response has no trip.
        tripType = 1;
        // The room is joined only while no socket exists yet, so reloads reuse the first
        // connection.
        fetchSeats(socket == null);
    }

    /** Joins the trip's seat room (once) so holds by other travellers show up live. */
    public final void fetchSeats(boolean connect) {
        // Nothing happens unless a join is requested and the book already carries a trip.
        if (!connect || book.o == null || book.o.getTrip() == null) {
            return;
        }
        RoomData roomData = new RoomData();
        roomData.setTrip(book.o.getTrip());
        // The join data carries the seats this client already holds along with the trip.
        roomData.setSeats(book.o.getSeats());
        socket = getView().createRoomConnection(roomData);
        ArrayMap<String, Emitter.Listener> listeners = new ArrayMap<>();
        listeners.put("seats", new SeatsLoadedListener(this));
        listeners.put("update", new SeatsUpdatedListener(this));
        listeners.put("updates", new SeatsChangedListener(this));
        // Each key is the room event name its listener is registered for.
        getView().updateSeatMap(listeners);
    }

    public final void onSeatsLoaded(Object[] args) {
        // The closure object supplies the generic list Type that Gson needs to build a list of
        // seat updates.
        applyUpdates(parseList(args, new ChooseSeatViewModelClosure4x1x1().getType()));
    }

    public final void onSeatsChanged(Object[] args) {
        applyUpdates(parseList(args, new ChooseSeatViewModelClosure5x1x1().getType()));
    }

    public final void onSeatUpdated(Object[] args) {
        // An "update" event carries one update object, not a list, so it is wrapped in a one-item
        // list.
        if (args == null || args.length == 0 || args[0] == null) {
            return;
        }
        List<RoomData.UpdateSocketModel> updates = new ArrayList<>();
        updates.add(new Gson().fromJson(args[0].toString(), RoomData.UpdateSocketModel.class));
        applyUpdates(updates);
    }

    private List<RoomData.UpdateSocketModel> parseList(Object[] args, Type type) {
        if (args == null || args.length == 0 || args[0] == null) {
            return new ArrayList<>();
        }
        // The first event argument is read as JSON text. A null result from Gson becomes an empty
        // list so applyUpdates can loop safely.
        List<RoomData.UpdateSocketModel> updates = new Gson().fromJson(args[0].toString(), type);
        return updates != null ? updates : new ArrayList<>();
    }

    /** Shows other travellers' holds, releases and bookings on the chart; this client's own seats stay as they are. */
    public final void applyUpdates(List<RoomData.UpdateSocketModel> updates) {
        List<BusUnit> units = seats.o;
        // Updates that arrive before the chart is loaded are dropped.
        if (units == null) {
            return;
        }
        for (RoomData.UpdateSocketModel update : updates) {
            if (update == null || update.getStatusClass() == null) {
                continue;
            }
            for (int i = 0; i < units.size(); i++) {
                BusUnit unit = units.get(i);
                // Every unit with a matching id is updated, not only the first one, but units this
                // client holds as selected_seat are skipped.
                if (unit == null || unit.getId() != update.getUnitId()
                        || BusUnit.UnitType.selected_seat.equals(unit.getType())) {
                    continue;
                }
                unit.setType(update.getStatusClass());
                if (BusUnit.UnitType.pending_seat.equals(update.getStatusClass())) {
                    // A pending seat takes the update's timestamp as its createdAt.
                    unit.setCreatedAt(update.getTimestamp());
                }
                // Only the changed row is redrawn.
                seatAdapter.notifyItemChanged(i);
            }
        }
    }

    /** The seat update this client broadcasts to the room. */
    public final JSONObject buildSeatUpdate(BusUnit unit, int position, BusUnit.UnitType type) {
        RoomData.UpdateSocketModel model = new RoomData.UpdateSocketModel();
        model.setPosition(position);
        // The editor id and the timestamp come from two separate clock reads, so they can differ
        // by a millisecond.
        model.setEditorId("" + TimeUtils.currentTimeMillis());
        model.setUnitId(unit.getId());
        // A missing seat number is sent as 0.
        model.setUnitNumber(unit.getSeatNo() != null ? unit.getSeatNo() : 0);
        model.setStatusClass(type);
        model.setTimestamp(TimeUtils.currentTimeMillis());
        model.setLevel(0);
        try {
            // The model is serialised by Gson and re-parsed as a JSONObject for socket emit. If
            // parsing fails, an empty object is sent instead.
            return new JSONObject(new Gson().toJson(model));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    /** Total price of the held seats. */
    public final void onSeatsUpdated() {
        Book current = book.o;
        if (current == null || current.getTrip() == null) {
            return;
        }
        totalPrice.set(current.calculateTotalPrice(false));
        totalPrice.notifyChange();
    }

    /** No further seat can be taken once the booking holds the maximum. */
    public final void updateState() {
        Book current = book.o;
        // For example, with maxSeats 4 and four seats held the flag becomes true; with three held
        // it becomes false.
        seatAdapter.seatLimitReached = current != null && current.getSeats().size() >= maxSeats;
    }

    /** Starts (again) the hold countdown to the first held seat's createdAt plus the company's pending time; when it ends the held seats are given back. */
    public final void startTimer() {
        CountDownTimer timer = countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        Book current = book.o;
        if (current == null || current.getTrip() == null || current.getSeats().isEmpty()) {
            return;
        }
        // The deadline comes from TimeUtils.addSeconds, using the company's pending seconds and
        // the first held seat's createdAt.
        long expired = TimeUtils.addSeconds(current.getTrip().getCompany().getPendingSeconds(), current.getSeats().get(0).getCreatedAt());
        // A deadline already in the past clamps to 0, so the timer finishes at once and the seats
        // are released.
        countDownTimer = new CountDownTimer(Math.max(expired - TimeUtils.currentTimeMillis(), 0L), 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // For example, 125000 ms left gives 125 seconds, shown as "02:05".
                long left = millisUntilFinished / 1000L;
                statusMessage.b(String.format(Locale.ENGLISH, "%02d:%02d", left / 60, left % 60));
                statusMessage.notifyChange();
            }

            @Override
            public void onFinish() {
                statusMessage.b("00:00");
                statusMessage.notifyChange();
                // Seats are released before the view is told. The view may already be detached,
                // hence the null check.
                releaseSeats();
                ChooseSeatView view = getView();
                if (view != null) {
                    view.onRoomTimerExpired();
                }
            }
        }.start();
    }

    /** Gives every held seat back to the room. */
    public final void releaseSeats() {
        Book current = book.o;
        List<BusUnit> units = seats.o;
        if (current == null || units == null) {
            return;
        }
        // The loop walks a copy of the held list. Each match is made available, broadcast as an
        // "update" with that status when a socket exists, and its row redrawn.
        for (BusUnit held : new ArrayList<>(current.getSeats())) {
            for (int i = 0; i < units.size(); i++) {
                BusUnit unit = units.get(i);
                if (unit != null && unit.getId() == held.getId()) {
                    unit.setType(BusUnit.UnitType.available_seat);
                    if (socket != null) {
                        socket.emit("update", buildSeatUpdate(unit, i, BusUnit.UnitType.available_seat));
                    }
                    seatAdapter.notifyItemChanged(i);
                }
            }
        }
        // After clearing, the total and the seat-limit flag are recomputed for an empty booking.
        current.getSeats().clear();
        book.notifyChange();
        onSeatsUpdated();
        updateState();
    }
}
