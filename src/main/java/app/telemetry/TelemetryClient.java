/*
 * Sends TelemetryData records to a remote service. A static Api pairs the name
 * "ClientTelemetry.API" with TelemetryClientBuilder, which creates the service connection.
 * sendTelemetry wraps one record in a call that requires the TELEMETRY feature, posts it to the
 * call manager's handler and hands back a task.
 */
package app.telemetry;

import android.content.Context;
import android.os.Handler;

import api.Api;
import api.ApiClient;

import calls.IndexedCall;

import client.TelemetryOptions;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

import features.TelemetryFeatures;

import internal.BuiltCall;
import internal.CallManager;
import internal.CallWithResult;
import internal.QueuedCall;
import internal.RemoteCall;

import tasks.ResultTask;
import tasks.ResultTaskSource;

public final class TelemetryClient extends ApiClient {
    public static final Api API;
    static {
        // Created once in the static initializer, so every instance shares the same Api and client
        // key.
        API = new Api<>("ClientTelemetry.API", new TelemetryClientBuilder(), new Api.ClientKey<>());
    }
    public TelemetryClient(Context context) {

        // Always uses TelemetryOptions.DEFAULT and the default settings; callers cannot pass
        // options through this constructor.
        super(context, API, TelemetryOptions.DEFAULT, ApiClient.Settings.DEFAULT);
    }
    public final ResultTask sendTelemetry(TelemetryData telemetryData) {
        RemoteCall.Builder builder = new RemoteCall.Builder<>();
        Feature[] featureArr = new Feature[]{TelemetryFeatures.TELEMETRY};
        builder.action = new IndexedCall(2, telemetryData);
        // The built call names TELEMETRY as the feature it needs.
        BuiltCall call = new BuiltCall(builder, featureArr, false);
        ResultTaskSource source = new ResultTaskSource<>();
        // The manager's counter value is read at the moment of queuing and travels with the call
        // and this client.
        CallManager callManager = this.manager;

        Handler handler = callManager.handler;
        CallWithResult callWithResult = new CallWithResult(call, source, this.exceptionMapper);
        // Queue the call on the manager's handler; the task completes when it runs
        handler.sendMessage(handler.obtainMessage(4, new QueuedCall(callWithResult, callManager.counter.get(), this)));
        // Returns without waiting; the caller learns the outcome only through this task.
        return source.task;
    }
}
