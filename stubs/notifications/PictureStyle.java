/*
 * Stand-in for the app's scrambled copy of NotificationCompat.BigPictureStyle: picture is the image.
 */
package notifications;

import androidx.core.graphics.drawable.IconCompat;

public final class PictureStyle {
    public IconCompat picture;
}
