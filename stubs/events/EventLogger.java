/*
 * Stand-in for the Facebook SDK's app-events logger (AppEventsLogger) under the name the app uses.
 * Analytics are not rebuilt: activate records the application and app id and sends nothing;
 * backgroundExecutor is the executor its work would run on.
 */
package events;

import android.app.Application;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class EventLogger {
    public static final ScheduledThreadPoolExecutor backgroundExecutor = new ScheduledThreadPoolExecutor(1);
    public static final Companion companion = new Companion();

    public static Application application;
    public static String applicationId;

    private EventLogger() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void activate(Application app, String appId) {
            application = app;
            applicationId = appId;
        }
    }
}
