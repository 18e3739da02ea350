/*
 * Binder proxy for the client telemetry service; it passes the service's interface descriptor and
 * the fixed value 1 to BinderProxyBase.
 */
package app.telemetry;

import android.os.IBinder;

import binder.BinderProxyBase;

public final class TelemetryServiceProxy extends BinderProxyBase {
    public TelemetryServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.service.IClientTelemetryService", 1);
    }
}
