/*
 * Receives the push token once the token request succeeds. It keeps the token in memory on the
 * shared TokenStore and saves it in the "general_pref" preferences under "fcm_token", the same key
 * that TokenStore.getStoredToken reads back. It then fetches the FirebaseMessaging instance while
 * holding a lock on the FirebaseMessaging class and subscribes the device to the "global" topic.
 */
package app.push;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessaging;

import core.AppHandle;

import lambdas.TaskLambdas;

import tasks.SuccessListener;

import tokens.TokenResult;

public final class FcmTokenListener implements SuccessListener {
    public final TokenStore tokenStore;

    public FcmTokenListener(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value must be a TokenResult; any other type fails the cast and nothing is
        // stored.
        String token = ((TokenResult) obj).getToken();
        TokenStore store = tokenStore;
        store.token = token;
        Context context = store.app;
        String storedToken = store.token;
        context.getSharedPreferences("general_pref", 0).edit().putString("fcm_token", storedToken).apply();
        com.google.firebase.messaging.a messagingStore = FirebaseMessaging.m;
        FirebaseMessaging instance;
        synchronized (FirebaseMessaging.class) {
            instance = FirebaseMessaging.getInstance(AppHandle.getDefault());
        }
        // subscribes this device to the "global" topic
        TaskLambdas subscribeTask = new TaskLambdas(9, "global");
        instance.i.o(subscribeTask);
        Log.d("RegisterAppFirebase", "subscribe to global");
        Log.d("RegisterAppFirebase", "Device registered");
    }
}
