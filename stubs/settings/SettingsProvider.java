/*
 * Stand-in for the crash-report library's settings holder (settings.SettingsProvider): the current
 * settings, whose session data caps the events kept per session (8 unless set). Firebase
 * Crashlytics is not served.
 */
package settings;

import java.util.concurrent.atomic.AtomicReference;

public class SettingsProvider implements SessionSettings {
    public final AtomicReference<Settings> settingsRef = new AtomicReference<>(new Settings(new SessionData(8)));

    public static class Settings {
        public final SessionData sessionData;

        public Settings(SessionData sessionData) {
            this.sessionData = sessionData;
        }
    }

    public static class SessionData {
        public final int maxEvents;

        public SessionData(int maxEvents) {
            this.maxEvents = maxEvents;
        }
    }
}
