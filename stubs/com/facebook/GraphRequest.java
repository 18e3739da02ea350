/*
 * Stand-in for the Facebook SDK's GraphRequest: d the parameters, d() runs it. The Graph API
 * can't be had and no one is ever signed in, so running answers the callback with no result.
 */
package com.facebook;

import android.os.Bundle;

public final class GraphRequest {
    public static final String j = "GraphRequest";

    public final AccessToken accessToken;
    public Bundle d;
    public final z5.y_2 callback;

    public GraphRequest(AccessToken accessToken, String graphPath, Bundle parameters, Object httpMethod,
            z5.y_2 callback, int flags) {
        this.accessToken = accessToken;
        this.d = parameters == null ? new Bundle() : parameters;
        this.callback = callback;
    }

    public final void d() {
        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    /** Receives a request's JSON object (null when there is none). */
    public interface d_2 {
        default void onCompleted(org.json.JSONObject object) {
        }
    }
}
