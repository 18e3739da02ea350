/*
 * Stand-in for the app's scrambled copy of NotificationCompat.Builder (notifications.NotificationBuilder):
 * keeps the fields the app sets, and build() hands them to the real NotificationCompat.Builder.
 */
package notifications;

import android.app.Notification;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;

import androidx.core.app.NotificationCompat;

/**
 * A notification builder stub that keeps public fields set by the caller and turns them into a
 * real NotificationCompat.Builder in build.
 */
public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public android.app.PendingIntent contentIntent;
    public Bitmap largeIcon;
    public Object style;
    public boolean autoCancel;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public NotificationBuilder setLargeIcon(Bitmap icon) {
        this.largeIcon = icon;
        return this;
    }

    public NotificationBuilder setStyle(Object style) {
        this.style = style;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public Notification build() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setLargeIcon(largeIcon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setWhen(notification.when)
                .setAutoCancel(autoCancel);
        if (notification.sound != null) {
            builder.setSound(notification.sound);
        }
        // Only TextStyle and PictureStyle become a platform style, and any other object given to
        // setStyle is dropped silently, while the library's builder applies whatever style it is
        // given. A picture is used only when its icon loads as a BitmapDrawable.
        if (style instanceof TextStyle) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(((TextStyle) style).bigText));
        } else if (style instanceof PictureStyle && ((PictureStyle) style).picture != null) {
            Drawable drawable = ((PictureStyle) style).picture.loadDrawable(context);
            if (drawable instanceof BitmapDrawable) {
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(((BitmapDrawable) drawable).getBitmap()));
            }
        }
        Notification built = builder.build();
        if (notification.audioAttributes != null) {
            built.audioAttributes = notification.audioAttributes;
        }
        built.audioStreamType = notification.audioStreamType;
        return built;
    }

    /** Builds AudioAttributes step by step, as the app's code calls it. */
    public static final class AudioAttributesHelper {
        private AudioAttributesHelper() {
        }

        public static AudioAttributes.Builder newBuilder() {
            return new AudioAttributes.Builder();
        }

        public static AudioAttributes.Builder setContentType(AudioAttributes.Builder builder, int contentType) {
            return builder.setContentType(contentType);
        }

        public static AudioAttributes.Builder setUsage(AudioAttributes.Builder builder, int usage) {
            return builder.setUsage(usage);
        }

        public static AudioAttributes build(AudioAttributes.Builder builder) {
            return builder.build();
        }
    }
}
