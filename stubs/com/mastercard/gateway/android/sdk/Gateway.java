/*
 * Stand-in for the Mastercard Gateway SDK (com.mastercard.gateway.android.sdk.Gateway), which no
 * registry serves and which needs a merchant account. It declines: a session update reports an
 * error, no 3-D Secure or Google Pay screen is ever opened, so no result is ever handled here.
 */
package com.mastercard.gateway.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Gateway {
    public String merchantId;
    public Region region;

    public enum Region {
        ASIA_PACIFIC
    }

    public Gateway() {
    }

    /** Updates a payment session with card data: declined, the callback gets the error. */
    public void e(String sessionId, String apiVersion, GatewayMap request, d_2 callback) {
        callback.a(new IllegalStateException("Card payments are not available: payment declined"));
    }

    /** Opens the SDK's card/3-D Secure screen: there is none, so nothing starts. */
    public static void d(Activity activity, String sessionId) {
        Log.w("Gateway", "Card payment screen not available; session " + sessionId + " left unpaid");
    }

    /** Handles a 3-D Secure result: no 3-D Secure screen was opened, so nothing is handled. */
    public static boolean b(int requestCode, int resultCode, Intent data, c_2 callback) {
        return false;
    }

    /** Handles a Google Pay result: no Google Pay screen was opened, so nothing is handled. */
    public static boolean c(int requestCode, int resultCode, Intent data, Object callback) {
        return false;
    }
}
