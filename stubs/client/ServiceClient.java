/*
 * Stand-in for Play services' bound-service client base (client.ServiceClient), as
 * app.telemetry.TelemetryClientImpl extends it: keeps what it is built with; the subclass names the
 * service it would bind to. Play services is not served, so nothing binds.
 */
package client;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import api.Api;

import com.google.android.gms.common.Feature;

import internal.ConnectionCallback;
import internal.ConnectionFailedListener;

public abstract class ServiceClient implements Api.Client {
    public final Context context;
    public final Looper looper;
    public final int serviceId;
    public final ClientConfig config;
    public final ConnectionCallback callback;
    public final ConnectionFailedListener listener;

    public ServiceClient(Context context, Looper looper, int serviceId, ClientConfig config,
                         ConnectionCallback callback, ConnectionFailedListener listener) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
        this.config = config;
        this.callback = callback;
        this.listener = listener;
    }

    public boolean supportsTelemetry() {
        return false;
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder iBinder);

    public abstract Feature[] getRequiredFeatures();

    public Bundle getServiceRequestExtras() {
        return new Bundle();
    }

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();
}
