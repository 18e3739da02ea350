/*
 * Stand-in for Play services' TelemetryData, which app.telemetry.TelemetryClient sends; the app only
 * passes it on. Play services is not served.
 */
package com.google.android.gms.common.internal;

public class TelemetryData {
}
