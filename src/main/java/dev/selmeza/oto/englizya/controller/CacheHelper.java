package dev.selmeza.oto.englizya.controller;

import android.app.Activity;
import android.util.ArrayMap;

import dev.selmeza.oto.englizya.ApplicationClass;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/**
 * Looks after the trip-room socket the seat screen opens on the application: restoreCache takes
 * the screen's listeners off it again when the screen is left, clearCache closes it.
 */
public final class CacheHelper {

    private CacheHelper() {
    }

    public static void restoreCache(Activity activity, ArrayMap<String, Emitter.Listener> listeners) {
        Socket socket = ((ApplicationClass) activity.getApplication()).tracker;
        if (socket == null || listeners == null) {
            return;
        }
        for (int i = 0; i < listeners.size(); i++) {
            socket.off(listeners.keyAt(i), listeners.valueAt(i));
        }
    }

    public static void clearCache(Activity activity) {
        ApplicationClass application = (ApplicationClass) activity.getApplication();
        Socket socket = application.tracker;
        if (socket != null) {
            socket.off();
            socket.disconnect();
            application.tracker = null;
        }
    }
}
