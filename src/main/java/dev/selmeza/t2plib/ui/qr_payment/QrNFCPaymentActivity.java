/*
 * Shows a payment QR code and waits for the same token to be read over NFC. onCreate reads the
 * plain and hashed tokens from the intent extras and binds the layout to QrPaymentViewModel, with
 * this activity as its navigator. It then builds a socket.io connection whose room id is the
 * hashed token and wires the view model's handlers to it. Finally it renders the QR bitmap, starts
 * CardEmulationService with the token as payload and registers a receiver for the service's
 * "ce_data_ready" broadcast, which ends the activity with the received data. onStop schedules
 * timeoutRunnable for 60 seconds later, and onDestroy undoes the registration, the listeners and
 * the socket.
 */
package dev.selmeza.t2plib.ui.qr_payment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import bindings.ActivityQrNfcPaymentBinding;

import com.google.android.play.core.assetpacks.w0_2;

import dev.selmeza.t2plib.services.CardEmulationService;

import graphics.BitmapConversions;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import io.socket.parseqs.ParseQS;

import kotlin.jvm.internal.Intrinsics;

import model.TokenAccessData;

import realtime.RefundRefreshTask;

import res.Drawables;
import res.Layouts;

import runnables.DispatchRunnable;

import support.QrCodeGenerator;
import support.SocketManager;

import viewmodel.QrPaymentNavigator;
import viewmodel.QrPaymentViewModel;

public final class QrNFCPaymentActivity extends AppCompatActivity implements QrPaymentNavigator {
    public final String tag;
    public ActivityQrNfcPaymentBinding binding;
    public final QrPaymentViewModel viewModel;
    public String qrPaymentToken;
    public String paymentTokenHashed;
    public Handler handler;
    public final DispatchRunnable timeoutRunnable;
    /**
     * Created and registered in onCreate and unregistered in onDestroy; the service's broadcast
     * reaches the activity only in between.
     */
    public CardEmulationReceiver cardEmulationBroadcastReceiver;

    public static final int DEFAULT_FLAG;

    /**
     * Kept so that onDestroy can call off with the same listener objects that were attached with
     * on.
     */
    public ArrayMap<String, Emitter.Listener> socketListeners;
    /**
     * Set only when the shared manager holds a socket after onCreate; it is the only socket that
     * onDestroy detaches and disconnects.
     */
    private Socket roomSocket;

    static {
        DEFAULT_FLAG = 0;
    }

    public final class CardEmulationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent result) {
            Log.d(tag, "received with data (" + (result != null ? Boolean.valueOf(result.hasExtra("t_t")) : null));
            // From API 33 the typed getSerializableExtra overload is used. Either branch is true
            // only when the intent carries a non-null "t_t" byte array.
            final boolean hasResults = Build.VERSION.SDK_INT >= 33 ? (result != null && (byte[]) result.getSerializableExtra("t_t", byte[].class) != null) : (result != null && (result.getSerializableExtra("t_t")) != null);

            if (hasResults) {
                try {
                    // Result code -1 is RESULT_OK, and the broadcast intent itself, with its "t_t"
                    // bytes, goes back to the caller.
                    if (result != null) QrNFCPaymentActivity.this.setResult(-1, result);
                    else QrNFCPaymentActivity.this.setResult(0);
                    QrNFCPaymentActivity.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If finishing throws, the back dispatcher closes the screen when a callback
                    // is enabled; otherwise finish is tried again.
                    OnBackPressedDispatcher dispatcher = QrNFCPaymentActivity.this.getOnBackPressedDispatcher();
                    if (dispatcher.hasEnabledCallbacks()) dispatcher.onBackPressed();
                    else QrNFCPaymentActivity.this.finish();
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // FLAG_SECURE is set before any content is shown, which keeps the QR code out of
        // screenshots and screen recordings.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getExtras() : null;
        Boolean hasExtraToken = bundle != null ? Boolean.valueOf(bundle.containsKey("qr_payment_token")) : null;
        // Throws NullPointerException when the intent has no extras at all; extras without the key
        // just leave qrPaymentToken null.
        Intrinsics.checkNotNull(hasExtraToken);

        if (hasExtraToken) {
            Intent intent1 = getIntent();
            Bundle bundle1 = intent1 != null ? intent1.getExtras() : null;
            qrPaymentToken = bundle1 != null ? bundle1.getString("qr_payment_token") : null;
        }

        Intent intent2 = getIntent();
        Bundle bundle2 = intent2 != null ? intent2.getExtras() : null;
        Boolean hasHashedToken = bundle2 != null ? Boolean.valueOf(bundle2.containsKey("payment_token_hashed")) : null;
        // The same rule holds for the hashed token: missing extras throw, and a missing key leaves
        // paymentTokenHashed null.
        Intrinsics.checkNotNull(hasHashedToken);

        if (hasHashedToken) {
            Intent intent3 = getIntent();
            Bundle bundle3 = intent3 != null ? intent3.getExtras() : null;
            paymentTokenHashed = bundle3 != null ? bundle3.getString("payment_token_hashed") : null;
        }

        super.onCreate(savedInstanceState);

        ViewDataBinding contentView = DataBindingUtil.setContentView(this, Layouts.activity_qr_nfc_payment);
        Intrinsics.checkNotNullExpressionValue(contentView, "setContentView(this, R.l….activity_qr_nfc_payment)");

        binding = (ActivityQrNfcPaymentBinding) contentView;
        // The navigator is set before the view model is bound, and it is read back below to store
        // the socket listeners.
        viewModel.navigator = this;
        binding.setViewModel(viewModel);

        SocketManager config = SocketManager.Companion.getInstance();
        TokenAccessData hashData = new TokenAccessData(paymentTokenHashed);
        if (paymentTokenHashed != null) {
            String accessCode = hashData.accessCode;
            // Without both a hashed token and an access code, config.socket is not assigned here.
            // It keeps whatever the shared manager already held, which may be null.
            if (accessCode != null) {
                final String roomID = paymentTokenHashed;
                final String timeStamp = "" + hashData.timeStamp;
                try {
                    final Map<String, String> authMap = new HashMap();
                    authMap.put("roomID", roomID);
                    authMap.put("accessCode", accessCode);
                    authMap.put("accessId", "24");
                    authMap.put("timeStamp", timeStamp);
                    authMap.put("timeout", "120");
                    IO.Options options = new IO.Options();
                    options.query = ParseQS.encode(authMap);
                    // Allows up to 5 reconnection attempts with a 1000 ms base delay, and a 120000
                    // ms (2-minute) connection timeout.
                    options.reconnectionAttempts = 5;
                    options.reconnectionDelay = 1000L;
                    options.timeout = 120000L;
                    config.socket = IO.socket(dev.selmeza.oto.englizya.controller.BackendUrl.of("https://socket.example"), options);
                } catch (URISyntaxException e) {
                    // A malformed server address is rethrown unchecked, so onCreate fails instead
                    // of running without a socket.
                    throw new RuntimeException(e);
                }
            }
        }
        QrPaymentNavigator navigator = viewModel.navigator;
        ArrayMap<String, Emitter.Listener> listeners = new ArrayMap<>();
        listeners.put("connect", viewModel.onConnect);
        listeners.put("disconnect", viewModel.onDisconnect);
        listeners.put("connect_error", viewModel.onConnectError);
        listeners.put("error", viewModel.onError);
        listeners.put("room", viewModel.onRoom);
        listeners.put("update", viewModel.onUpdate);
        listeners.put("mirror", viewModel.onMirror);
        ((QrNFCPaymentActivity) navigator).socketListeners = listeners;
        Socket sessionStore = config.socket;
        if (sessionStore != null) {
            int index = 0;
            for (int size = listeners.size(); index < size; index++) {
                Object key = listeners.keyAt(index);
                final Emitter.Listener entry = (Emitter.Listener) listeners.valueAt(index);
                sessionStore.on((String) key, entry);
            }
            roomSocket = sessionStore;
            // AsyncTask.execute runs RefundRefreshTask with the socket on a background executor,
            // off the main thread.
            AsyncTask.execute(new RefundRefreshTask(sessionStore));
        }

        if (qrPaymentToken != null) {
            try {
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                final WindowManager windowManager = getWindowManager();
                if (windowManager != null) {
                    final Display display = windowManager.getDefaultDisplay();
                    if (display != null) display.getMetrics(displayMetrics);
                }

                final int width = displayMetrics.widthPixels;
                final int height = displayMetrics.heightPixels;
                Bitmap bitmap = null;

                // The QR side is the shorter screen edge: a 1080 by 2340 pixel screen gives 1080.
                int screenSize = width;
                if (screenSize > height) {
                    screenSize = height;
                }
                Drawable logo = ContextCompat.getDrawable(this, Drawables.ic_oto_mono);
                if (logo != null) {
                    // The logo is 62 dp converted with the system density. For example, 62 × 2.75
                    // = 170.5, truncated to 170 pixels square.
                    bitmap = BitmapConversions.toBitmap(logo, (int) (62 * Resources.getSystem().getDisplayMetrics().density), (int) (62 * Resources.getSystem().getDisplayMetrics().density));
                }

                Bitmap bm = QrCodeGenerator.generate(qrPaymentToken, screenSize, bitmap);
                if (bm != null) {
                    ObservableField<Bitmap> bitmapImageLiveData = viewModel.qrBitmap;
                    bitmapImageLiveData.set(bm);
                    // set notifies only when the value changes; notifyChange forces a refresh even
                    // when the same bitmap object is set again.
                    bitmapImageLiveData.notifyChange();
                }
            } catch (Exception e) {
                // a failed QR render leaves the image empty
            }

            // Called with true only when a token is present, while onDestroy calls it with false
            // in every case.
            w0_2.a(this, true);
        }

        Intent serviceIntent = new Intent((Context) this, (Class) CardEmulationService.class);
        // The token becomes the service payload even when null; in that case the service has
        // nothing to return on select.
        serviceIntent.putExtra("payload", qrPaymentToken);
        startService(serviceIntent);

        cardEmulationBroadcastReceiver = new CardEmulationReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(cardEmulationBroadcastReceiver, new IntentFilter("ce_data_ready"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handler is created in the constructor, so it is non-null here and any pending timeout is
        // cancelled.
        handler.removeCallbacks(timeoutRunnable);
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(cardEmulationBroadcastReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (roomSocket != null) {
                // socketListeners is assigned in onCreate before roomSocket, so it is non-null
                // whenever roomSocket is.
                for (int i = 0; i < socketListeners.size(); i++) {
                    roomSocket.off(socketListeners.keyAt(i), socketListeners.valueAt(i));
                }
                roomSocket.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            w0_2.a(this, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (handler == null)
            handler = new Handler(Looper.getMainLooper());
        Handler handler = this.handler;
        Runnable runnable = timeoutRunnable;
        // Removing first keeps at most one pending timeoutRunnable, however many times onStop
        // runs.
        if (handler != null && runnable != null)
            handler.removeCallbacks(runnable);

        // The delay is 60 seconds after the screen stops being visible. Only a later onStop or
        // onDestroy removes the posted runnable.
        handler.postDelayed(timeoutRunnable, 60000);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * viewModel, handler and timeoutRunnable exist from construction, so onCreate, onStop and
     * onDestroy can use them without null checks.
     */
    public QrNFCPaymentActivity() {
        this.tag = "QrPaymentActivity";
        this.viewModel = new QrPaymentViewModel();
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new DispatchRunnable(11, this);
    }

}
