/*
 * Wraps a context to set up the app's notifications and fetch images for them. On API 26 and
 * later, construction creates two notification channels and a channel group; below that it creates
 * nothing. BitmapLoadTask downloads an image on a background thread through downloadBitmap. It
 * then passes the bitmap, or null on any failure, to the messaging service's showNotification
 * along with the message the service holds. serviceHost must point at the service's
 * ImageLoadCallback before a task finishes, because onPostExecute casts it to that type.
 */
package dev.selmeza.oto.englizya.controller;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;

import androidx.compose.ui.platform.k0_2;

import channels.ChannelExtras;
import channels.ChannelFactory;
import channels.ChannelGroups;
import channels.ChannelOptions;

import dev.selmeza.oto.englizya.firebase.MyFirebaseMessagingService;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

/** Creates the app's notification channels and loads notification images. */
public final class NotificationHelper extends ContextWrapper {

    /**
     * Filled lazily inside the constructor on the first channel creation and reused for the
     * second; it stays null below API 26.
     */
    public NotificationManager notificationManager;
    /**
     * Not assigned in this class; whoever starts a BitmapLoadTask must set it, since onPostExecute
     * casts it to MyFirebaseMessagingService.ImageLoadCallback.
     */
    public ImageCallback serviceHost;

    public interface ImageCallback {
    }

    /**
     * An inner class, so onPostExecute can reach the enclosing helper's serviceHost;
     * doInBackground ignores its arguments and uses the URL from construction.
     */
    public final class BitmapLoadTask extends AsyncTask {

        public final String url;

        @Override
        public final Object doInBackground(Object[] objArr) {
            Bitmap result = null;
            String strUrl = this.url;
            try {
                // Validates the URL before downloading
                new URL(strUrl);
                result = NotificationHelper.downloadBitmap(strUrl);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            return result;
        }

        @Override
        public final void onPostExecute(Object bitmap) {
            Bitmap result = (Bitmap) bitmap;
            NotificationHelper helper = NotificationHelper.this;
            MyFirebaseMessagingService service = ((MyFirebaseMessagingService.ImageLoadCallback) helper.serviceHost).service;
            service.showNotification(service.message, result);
        }

        public BitmapLoadTask(String strUrl) {
            this.url = strUrl;
        }
    }

    /** Downloads and decodes a bitmap from the given URL; returns null on failure. */
    public static Bitmap downloadBitmap(String imageUrl) {
        // Any exception while connecting or decoding is logged and null is returned; decodeStream
        // itself also returns null when the bytes do not decode as an image.
        Bitmap bmp = null;
        InputStream in = null;
        BufferedInputStream buf = null;
        try {
            URL url = new URL(imageUrl);
            URLConnection conn = url.openConnection();
            conn.connect();
            in = conn.getInputStream();
            buf = new BufferedInputStream(in, 8192);
            bmp = BitmapFactory.decodeStream(buf);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Each stream is closed in its own try, so a failure closing the buffer does not skip
            // closing the raw stream.
            if (buf != null) try {
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (in != null) try {
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bmp;
    }

    public NotificationHelper(Context base) {
        super(base);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 26) {
            NotificationChannel notificationChannel = ChannelFactory.createDefaultChannel();
            k0_2.l(notificationChannel);
            ChannelFactory.applyLightSettings(notificationChannel);
            ChannelOptions.applyVibrationSettings(notificationChannel);
            ChannelGroups.applyGroup(notificationChannel);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService("notification");
            }
            notificationManager.createNotificationChannel(notificationChannel);
            NotificationChannel notificationChannel2 = ChannelOptions.createSecondaryChannel();
            k0_2.l(notificationChannel2);
            ChannelFactory.applyLightSettings(notificationChannel2);
            ChannelExtras.applyVisibilitySettings(notificationChannel2);
            k0_2.s(notificationChannel2);
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService("notification");
            }
            notificationManager.createNotificationChannel(notificationChannel2);
        }
        // The group is created after both channels, and only on API 26 and later.
        NotificationManager groupManager = (NotificationManager) getSystemService("notification");
        if (sdkInt >= 26) {
            groupManager.createNotificationChannelGroup(ChannelGroups.createGroup());
        }
    }
}
