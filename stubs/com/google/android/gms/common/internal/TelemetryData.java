/*
 * Stand-in for Play services' TelemetryData, which app.telemetry.TelemetryClient sends; the app only
 * passes it on. The served play-services-base holds it, but that AAR is not in the build: it needs
 * play-services-basement, which also holds Status and Scope, and those stand in stubs/ with the
 * scrambled members the app reads, so two classes would share a name.
 */
package com.google.android.gms.common.internal;

public class TelemetryData {
}
