/*
 * Stand-in for Play services' built remote call (internal.BuiltCall): the builder's action, the
 * features it needs and whether it may auto-resolve. Play services is not served.
 */
package internal;

import com.google.android.gms.common.Feature;

public class BuiltCall {
    public final RemoteCall.Action action;
    public final Feature[] features;
    public final boolean autoResolve;

    public BuiltCall(RemoteCall.Builder<?, ?> builder, Feature[] features, boolean autoResolve) {
        this.action = builder.action;
        this.features = features;
        this.autoResolve = autoResolve;
    }
}
