/*
 * Stand-in for the scrambled notification-channel helper class (k0_2) the app's code calls:
 * b creates the channel "10001" that push notifications are posted on; l turns a channel's
 * lights on; s turns its vibration on.
 */
package androidx.compose.ui.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class k0_2 {
    private k0_2() {
    }

    public static NotificationChannel b() {
        return new NotificationChannel("10001", "Notifications", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void l(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void s(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
