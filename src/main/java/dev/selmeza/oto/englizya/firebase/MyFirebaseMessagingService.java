/*
 * Receives Firebase Cloud Messaging pushes and turns them into one system notification that opens
 * SplashActivity. onMessageReceived first fills the message's string map from its bundle when none
 * is stored yet. It then takes one of three paths. A data payload with an "image" key starts a
 * bitmap download through NotificationHelper and stops there. Any other data payload uses its
 * "message" value. Empty data falls back to g0(). showNotification builds and posts the
 * notification, and onDeletedMessages requests a refreshed token.
 */
package dev.selmeza.oto.englizya.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import androidx.compose.ui.platform.k0_2;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import core.AppInstance;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.NotificationHelper;
import dev.selmeza.oto.englizya.ui.splash.SplashActivity;

import listeners.TokenCompleteListener;

import notifications.NotificationBuilder;
import notifications.PictureStyle;
import notifications.TextStyle;

import tasks.CallbackExecutor;
import tasks.CompletionListenerEntry;
import tasks.DefaultExecutors;
import tasks.TaskImpl;

import tokens.TokenProvider;
import tokens.TokenProviderApi;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Replaced on every incoming message. Each BitmapLoadTask is an inner-class instance, so a
     * running download still refers to the helper that created it.
     */
    public NotificationHelper imageController;

    /**
     * Both this field and the builder below are reassigned on every showNotification call, so no
     * builder settings carry over from one notification to the next.
     */
    public NotificationManager notificationManager;
    public NotificationBuilder notificationBuilder;

    /**
     * The map built from the bundle is written back to remoteMessage.data, so later reads of the
     * same message reuse it. Only String values are copied, and values of other types are dropped.
     * With the "image" key the method returns right after starting the download and does not call
     * showNotification itself. Otherwise msgBody is the data "message" value, which is null when
     * that key is absent, or field a of g0().
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        String msgBody;

        imageController = new NotificationHelper(this);
        // Builds the data payload from the message bundle, leaving out the reserved keys
        if (remoteMessage.data == null) {
            ArrayMap<String, String> map = new ArrayMap<>();
            BaseBundle bundle = remoteMessage.bundle;
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        map.put(key, stringValue);
                    }
                }
            }
            remoteMessage.data = map;
        }
        SimpleArrayMap<String, String> data = remoteMessage.data;

        // An empty map means the push carried no custom keys beyond the reserved ones filtered out
        // above.
        if (!data.isEmpty()) {
            Log.d("MyFirebaseMsgService", "Message data payload: " + data);
            if (data.containsKey("image")) {
                String imageUrl = data.getOrDefault("image", null);
                String type = data.getOrDefault("type", null);
                // Kept in a field, not a local, so the text is still available after this method
                // returns while the image is still downloading.
                message = data.getOrDefault("message", null);
                // The callback is installed on the helper before execute() is called, so it is
                // already set when the task runs.
                imageController.serviceHost = new ImageLoadCallback(this);

                imageController.new BitmapLoadTask(imageUrl).execute();
                return;
            } else {
                Intent alarm = new Intent(this, SplashActivity.class);
                message = data.getOrDefault("message", null);
                String type = data.getOrDefault("type", null);
                msgBody = message;
            }
        } else {
            // Check if message contains a notification payload.
            if (remoteMessage.g0() == null) {
                // When g0() is null there is neither data nor a notification part, so nothing is
                // posted.
                return;
            }
            Log.d("MyFirebaseMsgService", "Message Notification Body: " + remoteMessage.g0().a);
            msgBody = remoteMessage.g0().a;
        }
        // Reached from both non-image paths. A null bitmap means only the text style is applied.
        showNotification(msgBody, null);
    }

    /**
     * Holds the "message" value of the latest data payload. If two image messages arrive close
     * together, it holds the text of the second one.
     */
    public String message;

    /**
     * Gets the TokenProvider registered in the default AppInstance, after ensureActive(), and
     * calls requestToken(true). It then queues a TokenCompleteListener that runs on the DEFAULT
     * executor. The entry is added before flushIfComplete() runs, so the listener is already in
     * the queue when a task that has finished is flushed.
     */
    @Override
    public final void onDeletedMessages() {
        // Requests a refreshed token and attaches a completion listener to the task
        Object lock = TokenProvider.lock;
        AppInstance appInstance = AppInstance.getDefault();
        appInstance.ensureActive();
        TaskImpl task = ((TokenProvider) appInstance.components.get(TokenProviderApi.class)).requestToken(true);
        TokenCompleteListener listener = new TokenCompleteListener();
        CallbackExecutor executor = DefaultExecutors.DEFAULT;
        CompletionListenerEntry entry = new CompletionListenerEntry(executor, listener);
        task.listenerQueue.add(entry);
        task.flushIfComplete();
    }

    /**
     * Posts the notification with the fixed id 9013, so each call replaces the one this method
     * posted before instead of adding another. The image goes into the intent extras and, when
     * non-null, is also shown as a big picture. messageBody supplies both the collapsed and the
     * expanded text.
     */
    public final void showNotification(String messageBody, Bitmap image) {
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("image", image);
        intent.putExtra("message", messageBody);
        final int REQUEST_CODE = 0;

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification reuses one
        // PendingIntent, and its extras are overwritten by the latest message and image.
        // FLAG_IMMUTABLE stops the receiver from changing the wrapped intent.
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel id "10001" given here must match the one assigned again in the Oreo branch
        // below.
        notificationBuilder = new NotificationBuilder(getApplicationContext(), "10001");
        Bitmap icon = BitmapFactory.decodeResource(getResources(),
                R.mipmap.ic_e_logo);
        notificationBuilder.notification.icon = R.mipmap.ic_e_logo;
        notificationBuilder.setLargeIcon(icon);
        notificationBuilder.contentTitle = NotificationBuilder.limitLength(getResources().getString(R.string.app_name));
        notificationBuilder.notification.icon = R.mipmap.ic_e_logo;
        TextStyle textStyle = new TextStyle();
        textStyle.bigText = NotificationBuilder.limitLength(messageBody);
        notificationBuilder.setStyle(textStyle);
        notificationBuilder.contentText = NotificationBuilder.limitLength(messageBody);
        notificationBuilder.contentIntent = contentIntent;
        notificationBuilder.notification.when = System.currentTimeMillis();
        notificationBuilder.setAutoCancel(true);

        notificationBuilder.notification.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
        notificationBuilder.notification.audioStreamType = -1;
        notificationBuilder.notification.audioAttributes = NotificationBuilder.AudioAttributesHelper.build(
                NotificationBuilder.AudioAttributesHelper.setUsage(
                        NotificationBuilder.AudioAttributesHelper.setContentType(
                                NotificationBuilder.AudioAttributesHelper.newBuilder(), 4), 5));


        // Set after the text style, so when an image is given the picture style is the one set
        // last.
        if (image != null) {
            PictureStyle pictureStyle = new PictureStyle();
            IconCompat picture = IconCompat.createWithBitmap(image);
            pictureStyle.picture = picture;
            notificationBuilder.setStyle(pictureStyle);
        }
        //Android Oreo
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // NotificationChannel and createNotificationChannel exist only from API 26, which is
            // why the version check guards them. The channel returned by k0_2.b() is registered
            // again on every call.
            NotificationChannel channel = k0_2.b();
            notificationBuilder.channelId = "10001";
            // Register the channel with the system (can't change the importance or other notification behaviors after this)

            notificationManager.createNotificationChannel(channel);
        }


        notificationManager.notify(9013,
                notificationBuilder.build());


    }

    /** Hands a downloaded notification image back to this service. */
    public static final class ImageLoadCallback implements NotificationHelper.ImageCallback {
        /**
         * Back-reference set by the constructor. An instance is stored as
         * imageController.serviceHost before each image download starts.
         */
        public final MyFirebaseMessagingService service;

        public ImageLoadCallback(MyFirebaseMessagingService service) {
            this.service = service;
        }
    }

    /**
     * When the user removes the app's task, the service stops itself instead of staying alive.
     */
    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        stopSelf();
    }
}
