/*
 * Stand-in for Play services' telemetry feature list (features.TelemetryFeatures). The served Play
 * services AARs hold no class under this scrambled name, which app.telemetry uses.
 */
package features;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature TELEMETRY = new Feature("client_telemetry_logging", 1L);
    public static final Feature[] ALL = {TELEMETRY};

    private TelemetryFeatures() {
    }
}
