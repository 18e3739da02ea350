/*
 * Stand-in for Firebase Messaging's RemoteMessage: bundle holds the raw message extras, data the
 * data payload once built from it, g0() the notification part (a = body) when the message has
 * one (the keys "gcm.notification.body" / "gcm.n.body").
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public SimpleArrayMap<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public final Notification g0() {
        if (notification == null) {
            String body = bundle.getString("gcm.notification.body", bundle.getString("gcm.n.body"));
            if (body != null) {
                notification = new Notification(body);
            }
        }
        return notification;
    }

    public static final class Notification {
        public final String a;

        public Notification(String body) {
            this.a = body;
        }
    }
}
