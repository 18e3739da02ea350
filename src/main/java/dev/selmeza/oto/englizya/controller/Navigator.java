package dev.selmeza.oto.englizya.controller;

import android.util.ArrayMap;

import dev.selmeza.oto.englizya.ApplicationClass;

import tasks.TaskRunner;
import app.base.BaseActivity;
import io.socket.client.Socket;
import session.SessionTask;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

/**
 * Formatting and caching helpers.
 */
public final class Navigator {

    /**
     * Returns a {@link String} representation of the first element in {@code arr}
     * that is safe to render even when it's a {@link JSONObject} or null.
     */
    public static String toStringSafe(Object[] arr) {
        if (arr.length != 0) {
            try {
                return ((JSONObject) arr[0]).toString();
            } catch (Exception e) {
            }
        }
        try {
            return arr[0].toString();
        } catch (Exception e2) {
            return "";
        }
    }

    /** Closes the trip-room socket in the background and drops its listeners. */
    public static void clearCache(BaseActivity owner) {
        Socket tracker = ((ApplicationClass) owner.getApplication()).tracker;
        if (tracker == null) {
            return;
        }
        TaskRunner.execute(new SessionTask(tracker));
        tracker.off();
    }

    /** Closes the trip-room socket in the background and takes the screen's listeners off it. */
    public static void restoreCache(BaseActivity owner, ArrayMap<String, Emitter.Listener> sentMap) {
        Socket tracker = ((ApplicationClass) owner.getApplication()).tracker;
        if (tracker == null) {
            return;
        }
        TaskRunner.execute(new SessionTask(tracker));
        if (sentMap == null) {
            return;
        }
        for (int i = 0; i < sentMap.size(); i++) {
            tracker.off(sentMap.keyAt(i), sentMap.valueAt(i));
        }
    }
}
