/*
 * Hosts the seat-selection screen. It reads a Book from the launching intent, hands it to the view
 * model, and sends a bookTrip request whose result reaches the view model's trip listener. It
 * implements ChooseSeatView, and socket callbacks are forwarded to their listeners on the UI
 * thread through small wrapper runnables. createRoomConnection builds a socket for a room derived
 * from the trip and stores it on the application object. updateSeatMap then registers listeners on
 * that socket and connects it, so it must be called after the socket exists. A ten-minute timer is
 * armed on stop, cancelled on resume, and the Navigator cache is cleared on destroy.
 */
package dev.selmeza.oto.englizya.ui.choose_seats;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.ArrayMap;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.binding.ChooseSeatBinding;

import app.base.BasePresenter;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.oto.englizya.ApplicationClass;
import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.Navigator;
import dev.selmeza.oto.englizya.model.HashModel;
import dev.selmeza.oto.englizya.model.Trip;
import dev.selmeza.oto.englizya.model.request.Book;
import dev.selmeza.oto.englizya.model.request.RoomData;
import dev.selmeza.oto.englizya.ui.base.templates.ActivityWithBack;
import dev.selmeza.oto.englizya.ui.summary.BookingSummaryActivity;

import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.parseqs.ParseQS;

public class ChooseSeatActivity extends ActivityWithBack implements ChooseSeatView {

    /**
     * Set in onCreate by casting the base class's viewBinding, so it is null before then.
     */
    public ChooseSeatBinding binding;
    /**
     * Read from the "book" intent extra; onCreate dereferences it, so the launching intent must
     * carry that extra.
     */
    public Book book;
    /**
     * Attached to this activity in onCreate and handed to the base class through getViewModel.
     */
    public ChooseSeatViewModel viewModel;
    /**
     * Replaced on every onStop to post timeoutRunnable; null until the first stop.
     */
    public Handler handler;
    /**
     * Event-name-to-listener map last given to updateSeatMap; passed to Navigator.restoreCache
     * when leaving the screen.
     */
    public ArrayMap<String, Emitter.Listener> seatMap;

    @Override
    public void notifySeatsUpdated(Object[] args, SeatsUpdatedListener listener) {
        // Socket callbacks arrive off the main thread, so the listener is invoked on the UI thread
        // with the event's raw arguments.
        runOnUiThread(new SeatsUpdatedRunnable(listener, args));
    }

    @Override
    public void refreshUi() {
        // Posts a runnable whose body is empty, so the call has no visible effect.
        runOnUiThread(new NoopRunnable());
    }

    @Override
    public void notifySeatsChanged(Object[] args, SeatsChangedListener listener) {
        runOnUiThread(new SeatsChangedRunnable(listener, args));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_seat;
    }

    @Override
    public BasePresenter getViewModel() {
        return viewModel;
    }

    @Override
    public void setupToolbar() {

    }

    @Override
    public void onPrepareView() {

    }

    @Override
    public void setupViews() {

    }

    @Override
    public void setupMenu() {
    }

    @Override
    public void notifySeatsLoaded(Object[] args, SeatsLoadedListener listener) {
        runOnUiThread(new SeatsLoadedRunnable(listener, args));
    }

    @Override
    public void dismissDialogs() {
        // Like refreshUi, this posts an empty runnable.
        runOnUiThread(new EmptyRunnable());
    }

    @Override
    public String getTitleText() {
        return getString(R.string.choose_your_seats);
    }

    @Override
    public void exitSeatSelection() {
        // Leaves through the overridden onBackPressed, which itself passes seatMap to
        // Navigator.restoreCache.
        onBackPressed();
        Navigator.restoreCache(this, seatMap);
    }

    @Override
    public void setupObservers() {
        super.setupObservers();
    }

    /**
     * Posted by onStop with a ten-minute delay and removed in onResume and onDestroy. It runs only
     * if the screen stays stopped for ten minutes without being resumed or destroyed.
     */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            Navigator.clearCache(ChooseSeatActivity.this);
        }
    };

    @Override
    public void onRoomTimerExpired() {
        // Posts IdleRunnable, whose run body is empty.
        runOnUiThread(new IdleRunnable());
    }

    @Override
    public void showRoundTripDialog(RoundTripClickListener roundTripListener, OneWayClickListener oneWayListener) {
        // Not cancelable, so the user must press agree (round trip) or disagree (one way). Each
        // button's listener sets the booking's round-trip flag.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.AlertDialogCustomFont);
        dialog.setTitle(R.string.round_trip_detailed_title);
        dialog.setMessage(getString(R.string.round_trip_detailed_desc));
        dialog.setCancelable(false);
        dialog.setPositiveButton(getString(R.string.agree), roundTripListener);
        dialog.setNegativeButton(getString(R.string.dis_agree), oneWayListener);
        dialog.create().show();
    }

    @Override
    public Socket createRoomConnection(RoomData bookField) {
        // The room id is the SHA-256 hex of boarding point, departure time and destination city
        String roomKey = (bookField.getTrip().getFromBoarding().getBoardingPoint().getId()
                + bookField.getTrip().getFromBoarding().getTimeModel().getTimestamp()
                + bookField.getTrip().getToBoarding().getCity().getId()).replace(" ", "");
        MessageDigest digest;
        try {
            // Every Java platform must provide SHA-256, so getInstance succeeds in practice.
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            digest = null;
        }
        // Spaces are stripped from the key first, so the hash depends only on the concatenated ids
        // and timestamp. UTF-8 gives every client the same bytes and therefore the same room.
        byte[] hash = digest.digest(roomKey.getBytes(StandardCharsets.UTF_8));
        // Each byte becomes two hex digits, so SHA-256's 32 bytes give 64 characters.
        StringBuilder hexString = new StringBuilder(hash.length * 2);
        for (int i = 0; i < hash.length; i++) {
            // Masking with 0xff reads the byte as unsigned: byte -1 becomes 255, giving "ff"
            // rather than a negative int.
            String hex = Integer.toHexString(hash[i] & 0xff);
            // toHexString drops leading zeros, so 0x0a yields "a"; it is padded to "0a" to keep
            // every byte at two characters.
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        String roomId = hexString.toString();
        // The access code and timestamp come from a HashModel built on the room id, and both
        // travel with the room id in the connection query.
        HashModel hashModel = new HashModel(roomId, true);
        String accessCode = hashModel.getAccessCode();
        String timeStamp = "" + hashModel.getTimeStamp();
        // This is the same company pending-seconds value that onCreate gives the seat adapter for
        // seat countdowns.
        int pendingSeconds = bookField.getTrip().getCompany().getPendingSeconds();
        ApplicationClass application = (ApplicationClass) getApplication();
        try {
            IO.Options options = new IO.Options();
            HashMap<String, String> query = new HashMap<>();
            query.put("roomID", roomId);
            query.put("accessCode", accessCode);
            query.put("accessId", "YOUR_ACCESS_ID");
            query.put("timeStamp", timeStamp);
            query.put("pendingTimeout", "" + pendingSeconds);
            // ParseQS.encode turns the map into a URL query string that is sent with the socket
            // handshake.
            options.query = ParseQS.encode(query);
            // The socket is stored on the application object, where updateSeatMap later finds it,
            // and is also returned. It is not connected here.
            return application.tracker = IO.socket(dev.selmeza.oto.englizya.controller.BackendUrl.of("https://triprooms.example/"), options);
        } catch (URISyntaxException e) {
            // A malformed URL is rethrown unchecked, so the caller gets no socket.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void playHornSound() {
        w0_2.o0(this, "horn.mp3");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so book is already set when the base class's
        // setup runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("book"))
                book = (Book) bundle.getSerializable("book");
        }
        super.onCreate(savedInstanceState);

        viewModel.attachView(this);
        binding = (ChooseSeatBinding) viewBinding;

        viewModel.book.b(book);
        viewModel.book.notifyChange();
        // Seat countdowns use the trip company's pending seconds in place of the adapter's default
        // of 120.
        viewModel.seatAdapter.pendingTimeout = book.getTrip().getCompany().getPendingSeconds();
        viewModel.book.o.setSeats(new ArrayList<>());
        viewModel.book.notifyChange();

        // A tripType of 1 calls fetchSeats(true) before the trip request is sent; other values
        // skip it.
        if (viewModel.tripType == 1)
            viewModel.fetchSeats(true);

        Book bookField = viewModel.book.o;
        TripLoader tripLoader = viewModel.tripLoader;
        // TripCallback unwraps the response as a TripResponse for viewModel.tripListener. The
        // value returned by callApi is kept in backHandler.
        backHandler = tripLoader.callApi(tripLoader.service.bookTrip(bookField), new TripCallback(viewModel.tripListener));
    }

    @Override
    public void showTrip(Trip trip) {
        w0_2.m0(this, trip);
    }

    @Override
    public void selectSingleTripChip() {
        // Called from the one-way dialog button so the chip matches the cleared round-trip flag.
        binding.chipGroup.check(R.id.singleTripChip);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this new intent.
        setIntent(intent);
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.getStringExtra(SearchManager.QUERY);
        } else if (ACTION_END_SEARCH.equals(intent.getAction())) {
            viewModel.searchFlag.b(true);
        }
    }

    /**
     * Custom action compared against the incoming intent in onNewIntent.
     */
    final static String ACTION_END_SEARCH = "action_end_search";

    @Override
    public void updateSeatMap(ArrayMap<String, Emitter.Listener> map) {
        // Kept so the same map can be passed to Navigator.restoreCache when navigating back.
        this.seatMap = map;
        Socket tracker = ((ApplicationClass) getApplication()).tracker;
        // Listeners are registered only if createRoomConnection has already stored a socket;
        // otherwise the map is kept but nothing connects.
        if (tracker != null) {
            for (int i = 0; i < map.size(); i++) {
                // Each key is an event name and each value its handler. All are registered before
                // connect is called.
                tracker.on(map.keyAt(i), map.valueAt(i));
            }
            tracker.connect();
        }
    }

    @Override
    public void openBookingSummary(Book book) {
        TextView titleView = binding.headerText;
        TextView seatsView = binding.seatLabel;
        TextView priceView = binding.priceText;
        Intent intent = new Intent(this, BookingSummaryActivity.class);
        // Sent under the same "book" key that this screen reads in onCreate.
        intent.putExtra("book", book);
        startActivity(intent);
    }


    @Override
    public void onResume() {
        super.onResume();
        if (handler != null && timeoutRunnable != null) {
            // Returning within ten minutes cancels the cache clear that onStop posted.
            handler.removeCallbacks(timeoutRunnable);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passes the current listener map to Navigator.restoreCache after the base back handling.
        Navigator.restoreCache(this, seatMap);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any earlier post is removed first, so only one timeout is ever pending.
        if (handler != null && timeoutRunnable != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        handler = new Handler();
        // 10 * 60 * 1000 = 600000 ms, so the Navigator cache is cleared after ten minutes stopped.
        handler.postDelayed(timeoutRunnable, 10 * 60 * 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(timeoutRunnable);
        }
        // Clears the Navigator cache on destroy, even when the timeout never fired.
        Navigator.clearCache(this);
    }
}
