/*
 * Stand-in for Play services' scrambled base of client-side AIDL proxies (binder.BinderProxyBase),
 * which app.telemetry.TelemetryServiceProxy extends: holds the remote binder, its interface
 * descriptor and the caller's transaction code, and hands the binder back. Play services is not served.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;

public class BinderProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int code;

    public BinderProxyBase(IBinder remote, String descriptor, int code) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.code = code;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
