package viewmodel;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import io.socket.emitter.Emitter;

import java.nio.charset.StandardCharsets;

/**
 * State of the QR / NFC payment screen: the QR image of the payment token and the listeners of the
 * payment socket. The tickets the socket sends with "update" take the same way as those a reader
 * writes over NFC: a local "ce_data_ready" broadcast with the bytes under "t_t".
 */
public final class QrPaymentViewModel extends ViewModel {
    private static final String TAG = "QrPaymentViewModel";

    public QrPaymentNavigator navigator;
    public final ObservableField<Bitmap> qrBitmap = new ObservableField<>();

    public final Emitter.Listener onConnect = args -> Log.d(TAG, "connected");
    public final Emitter.Listener onDisconnect = args -> Log.d(TAG, "disconnected: " + text(args));
    public final Emitter.Listener onConnectError = args -> Log.w(TAG, "connect error: " + text(args));
    public final Emitter.Listener onError = args -> Log.w(TAG, "error: " + text(args));
    public final Emitter.Listener onRoom = args -> Log.d(TAG, "room: " + text(args));
    public final Emitter.Listener onMirror = args -> Log.d(TAG, "mirror: " + text(args));
    public final Emitter.Listener onUpdate = args -> {
        String data = text(args);
        QrPaymentNavigator navigator = this.navigator;
        if (data.isEmpty() || navigator == null) {
            return;
        }
        Intent intent = new Intent("ce_data_ready");
        intent.putExtra("t_t", data.getBytes(StandardCharsets.UTF_8));
        LocalBroadcastManager.getInstance(navigator.getApplicationContext()).sendBroadcast(intent);
    };

    private static String text(Object[] args) {
        return args == null || args.length == 0 || args[0] == null ? "" : args[0].toString();
    }
}
