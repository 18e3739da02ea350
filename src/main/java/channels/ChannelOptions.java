/*
 * Static helpers for the app's notification channels. One turns vibration on with a fixed pattern,
 * and the other builds the bookings channel at default importance.
 */
package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Vibration of the app's channels, and its second channel ("10002", bookings and offers). */
public final class ChannelOptions {
    public static final String SECONDARY_CHANNEL_ID = "10002";

    private ChannelOptions() {
    }

    public static void applyVibrationSettings(NotificationChannel channel) {
        channel.enableVibration(true);
        // Durations in milliseconds, alternating off and on from the start: no delay, then two 250
        // ms buzzes with 250 ms between them.
        channel.setVibrationPattern(new long[]{0, 250, 250, 250});
    }

    public static NotificationChannel createSecondaryChannel() {
        return new NotificationChannel(SECONDARY_CHANNEL_ID, "Bookings", NotificationManager.IMPORTANCE_DEFAULT);
    }
}
