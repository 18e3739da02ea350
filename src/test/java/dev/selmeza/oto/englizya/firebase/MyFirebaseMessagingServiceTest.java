/*
 * Drives MyFirebaseMessagingService under Robolectric with push intents and checks the
 * notification it posts. Each test builds an intent that carries the message extras. The shared
 * deliver helper starts the service, waits for notification id 9013 on the shadow notification
 * manager, and checks the channel, title and splash target that every shown push has in common.
 * The tests then check the text and the style: big text for a plain message, and big picture when
 * the push names an image URL that a local HTTP server serves.
 */
package dev.selmeza.oto.englizya.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import backend.LoopbackBackend;
import com.sun.net.httpserver.HttpServer;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.ui.splash.SplashActivity;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

/** A push data message shows a system notification that opens the splash; one with an image shows the picture. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Starts the service with the push and returns the notification it posted under id 9013, after
     * asserting the parts every shown push shares; it fails if nothing appears within the wait.
     */
    private static Notification deliver(Intent push) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shade = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // startCommand hands the intent to the created service, and the notification is then
        // polled for rather than read at once.
        Robolectric.buildService(MyFirebaseMessagingService.class, push).create().startCommand(0, 1);
        // waitFor polls until the notification exists or its limit of 100 runs out, so a post made
        // after startCommand returns is still seen.
        LoopbackBackend.waitFor(100, () -> shade.getNotification(9013) != null);
        Notification shown = shade.getNotification(9013);
        assertNotNull(shown);
        assertEquals("10001", shown.getChannelId());
        assertEquals(app.getString(R.string.app_name), shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The content intent is a PendingIntent; its shadow gives back the wrapped intent, which
        // must target SplashActivity.
        Intent opens = Shadows.shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        return shown;
    }

    @Test
    public void textMessageShowsANotificationThatOpensTheSplash() throws Exception {
        Intent push = new Intent().putExtra("from", "/topics/global")
                .putExtra("message", "Your trip to Alexandria leaves at 10:00").putExtra("type", "trip");
        Notification shown = deliver(push);
        System.out.println("text push shows: " + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("Your trip to Alexandria leaves at 10:00", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A message without an image uses the big-text style.
        assertEquals(Notification.BigTextStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void notificationPayloadShowsItsBodyAndAnEmptyMessageShowsNothing() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ShadowNotificationManager shade = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Only a sender is given, with no message and no body, so the shade must stay empty.
        Robolectric.buildService(MyFirebaseMessagingService.class, new Intent().putExtra("from", "/topics/global")).create().startCommand(0, 1);
        // Runs anything the service queued on the main looper, so a late notification would still
        // show in the count.
        ShadowLooper.idleMainLooper();
        assertEquals(0, shade.size());

        // A push that carries only the notification body key, with no message extra, still shows
        // that body as its text.
        Notification shown = deliver(new Intent().putExtra("gcm.notification.body", "Trips are back on schedule"));
        assertEquals("Trips are back on schedule", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void imageMessageShowsThePictureItDownloads() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x4 PNG is encoded in memory; the width check at the end proves the shown picture is
        // this bitmap, downloaded and decoded again.
        Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free port, and the URL in the push is built from the port
        // actually bound.
        HttpServer images = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        images.createContext("/offer.png", exchange -> {
            // The declared length is the PNG's exact size, so the body is sent with a fixed
            // length.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png.toByteArray());
            }
        });
        images.start();
        try {
            Intent push = new Intent().putExtra("message", "20% off trips to the coast")
                    .putExtra("image", "http://127.0.0.1:" + images.getAddress().getPort() + "/offer.png");
            Notification shown = deliver(push);
            System.out.println("image push shows: " + shown.extras.getCharSequence(Notification.EXTRA_TEXT) + " with " + shown.extras.get(Notification.EXTRA_PICTURE));
            assertEquals("20% off trips to the coast", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals(Notification.BigPictureStyle.class.getName(), shown.extras.getString(Notification.EXTRA_TEMPLATE));
            Bitmap picture = shown.extras.getParcelable(Notification.EXTRA_PICTURE);
            assertEquals(8, picture.getWidth());
        } finally {
            // Stops the server even when an assertion fails, so the port is not held after the
            // test.
            images.stop(0);
        }
    }
}
