package channels;

import android.app.Notification;
import android.app.NotificationChannel;

/** Lets a channel's notifications show on the lock screen. */
public final class ChannelExtras {
    private ChannelExtras() {
    }

    public static void applyVisibilitySettings(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
