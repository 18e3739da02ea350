/*
 * Factory that the telemetry Api uses to create its connection client. buildClient casts the
 * generic options to TelemetryOptions, which throws ClassCastException for any other type, and
 * passes them with the other arguments to a new TelemetryClientImpl.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import api.Api;

import client.ClientConfig;
import client.TelemetryOptions;

import internal.ConnectionCallback;
import internal.ConnectionFailedListener;

public final class TelemetryClientBuilder extends Api.ClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientConfig config, Api.Options options, ConnectionCallback callback, ConnectionFailedListener listener) {
        TelemetryOptions telemetryOptions = (TelemetryOptions) options;
        return new TelemetryClientImpl(context, looper, config, telemetryOptions, callback, listener);
    }
}
