package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/** The app's main notification channel ("10001", the one push messages are posted on). */
public final class ChannelFactory {
    public static final String DEFAULT_CHANNEL_ID = "10001";

    private ChannelFactory() {
    }

    public static NotificationChannel createDefaultChannel() {
        return new NotificationChannel(DEFAULT_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyLightSettings(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }
}
