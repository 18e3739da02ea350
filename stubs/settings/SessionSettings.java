/*
 * Stand-in for the crash-report library's settings interface (settings.SessionSettings). Firebase
 * Crashlytics is not served.
 */
package settings;

public interface SessionSettings {
}
