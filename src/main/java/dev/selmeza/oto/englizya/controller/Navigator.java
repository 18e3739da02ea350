package dev.selmeza.oto.englizya.controller;

import android.util.ArrayMap;

import dev.selmeza.oto.englizya.ApplicationClass;

import tasks.TaskRunner;
import app.base.BaseActivity;
import session.SessionStore;
import session.SessionTask;
import cache.model.CachedEntry;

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

    /** Runs a session task and clears the stored entries. */
    public static void clearCache(BaseActivity owner) {
        SessionStore tracker = ((ApplicationClass) owner.getApplication()).tracker;
        if (tracker == null) {
            return;
        }
        TaskRunner.execute(new SessionTask(tracker));
        tracker.entries.clear();
    }

    /** Runs a session task and puts the given entries into the store. */
    public static void restoreCache(BaseActivity owner, ArrayMap<String, CachedEntry> sentMap) {
        SessionStore tracker = ((ApplicationClass) owner.getApplication()).tracker;
        if (tracker == null) {
            return;
        }
        TaskRunner.execute(new SessionTask(tracker));
        if (sentMap == null) {
            return;
        }
        for (int i = 0; i < sentMap.size(); i++) {
            tracker.put(sentMap.keyAt(i), sentMap.valueAt(i));
        }
    }
}
