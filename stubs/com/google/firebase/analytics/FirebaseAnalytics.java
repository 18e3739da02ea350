/*
 * Stand-in for Firebase Analytics (not served by any registry). Nothing is sent anywhere: a logged
 * event goes nowhere.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/**
 * Hands out one shared instance, made lazily under a lock; getInstance ignores its context here,
 * unlike Firebase Analytics, which uses it for setup.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }

    public static final class Event {
        public static final String PURCHASE = "purchase";

        private Event() {
        }
    }

    public static final class Param {
        public static final String AFFILIATION = "affiliation";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String PAYMENT_TYPE = "payment_type";
        public static final String SHIPPING = "shipping";
        public static final String TAX = "tax";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";

        private Param() {
        }
    }
}
