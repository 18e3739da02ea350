/*
 * Stand-in for the crash-report library's event record (events.CrashEvent), which
 * app.crash.store.CrashReportStore persists as JSON. Firebase Crashlytics is not served.
 */
package events;

public class CrashEvent {
}
