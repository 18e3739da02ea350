/*
 * Service connection for the client telemetry service. It supplies the interface descriptor and
 * start action used to reach the service, wraps the returned binder in TelemetryServiceProxy,
 * declares its required features and minimum version, and adds the configured api name to the
 * service request extras.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import client.ClientConfig;
import client.ServiceClient;
import client.TelemetryOptions;

import com.google.android.gms.common.Feature;

import features.TelemetryFeatures;

import internal.ConnectionCallback;
import internal.ConnectionFailedListener;

public final class TelemetryClientImpl extends ServiceClient {
    public final TelemetryOptions options;

    public TelemetryClientImpl(Context context, Looper looper, ClientConfig config, TelemetryOptions telemetryOptions, ConnectionCallback callback, ConnectionFailedListener listener) {

        super(context, looper, 270, config, callback, listener);
        this.options = telemetryOptions;
    }

    @Override
    public final boolean supportsTelemetry() {
        return true;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        // Prefer a local implementation when the binder lives in this process
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        // If the local interface is missing or of another type, a new proxy wraps the binder.
        return queryLocalInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) queryLocalInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return TelemetryFeatures.ALL;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        Bundle bundle = new Bundle();
        String str = this.options.api;
        // The api key is added only when options.api is non-null; otherwise the Bundle is returned
        // empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // Keep this equal to the descriptor passed to queryLocalInterface and to
        // TelemetryServiceProxy's constructor.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
