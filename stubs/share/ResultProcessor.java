/*
 * Stand-in for the Facebook SDK's share result processor (scrambled name share.ResultProcessor): it
 * receives the outcome of a platform call. This one has no share callback to hand it to (the app
 * registers none), so it keeps the last outcome: the call, its result bundle or its error.
 */
package share;

import android.os.Bundle;

import e7.PendingCall;

import z5.SdkException;

public class ResultProcessor {
    public PendingCall call;
    public Bundle result;
    public SdkException error;
    public boolean cancelled;

    public void onSuccess(PendingCall appCall, Bundle results) {
        this.call = appCall;
        this.result = results;
    }

    public void onCancel(PendingCall appCall) {
        this.call = appCall;
        this.cancelled = true;
    }

    public void onError(PendingCall appCall, SdkException error) {
        this.call = appCall;
        this.error = error;
    }
}
