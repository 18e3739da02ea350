package app.subscription;

import android.content.Context;

import api.ApiService;

import com.google.android.gms.internal.measurement.v4_2;

import network.RequestExecutor;

/** Backend requests of the smart card subscription: buying a subscription for a card. */
public final class SubscriptionProcessor extends RequestExecutor {

    public SubscriptionProcessor(Context context, v4_2 strings, ApiService api) {
        super(context, strings, api);
    }
}
