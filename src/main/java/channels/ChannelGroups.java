package channels;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

/** The app's notification channel group. */
public final class ChannelGroups {
    public static final String GROUP_ID = "englizya";

    private ChannelGroups() {
    }

    /** Channels show a badge on the app icon. */
    public static void applyGroup(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static NotificationChannelGroup createGroup() {
        return new NotificationChannelGroup(GROUP_ID, "Englizya");
    }
}
