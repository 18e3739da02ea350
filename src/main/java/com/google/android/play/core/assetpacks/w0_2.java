/*
 * The app's grab-bag of small static helpers, kept under the name its callers use: logging, the
 * ServerError built from a failed call, opening the home, trip-details and booking-success
 * screens, playing a sound from assets, screen brightness, dp to px and hex decoding. Screens
 * are named by class name so that this helper does not depend on them.
 */
package com.google.android.play.core.assetpacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.TypedValue;

import app.error.ServerError;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.controller.UserSession;
import dev.selmeza.oto.englizya.model.EmptyResponse;

import java.io.IOException;
import java.io.Serializable;

public final class w0_2 {

    private static final String TAG = "englizya";
    private static final String UI = "dev.selmeza.oto.englizya.ui.";

    private w0_2() {
    }

    /** Logs a debug line. */
    public static void r(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** The error a failed response body carries: its first error, else its message. */
    public static ServerError O(Context context, EmptyResponse response) {
        ServerError error = new ServerError();
        String[] errors = response == null ? null : response.getErrors();
        if (errors != null && errors.length > 0 && errors[0] != null) {
            error.message = errors[0];
        } else if (response != null && response.getMessage() != null) {
            error.message = response.getMessage();
        }
        return error;
    }

    /** The error for a call that failed without a response: a connection failure or another fault. */
    public static ServerError P(Context context, Throwable throwable) {
        ServerError error = new ServerError();
        if (throwable instanceof IOException) {
            error.message = context.getString(R.string.error_in_internet_connection);
        }
        return error;
    }

    /** Opens a screen; a guest is sent to log in first, and the login screen opens it afterwards. */
    public static void k0(Activity activity, Intent intent) {
        if (UserSession.loadUserData(activity) == null) {
            intent = new Intent().setClassName(activity, UI + "login.LoginActivity").putExtra(Intent.EXTRA_INTENT, intent);
        }
        activity.startActivity(intent);
    }

    /** Opens the home screen as a new task. */
    public static void l0(Context context) {
        Intent intent = new Intent().setClassName(context, UI + "main.MainActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /** Opens the details of a trip. */
    public static void m0(Activity activity, Serializable trip) {
        Intent intent = new Intent().setClassName(activity, UI + "trip_details.TripDetailsActivity");
        intent.putExtra("trip", trip);
        activity.startActivity(intent);
    }

    /** Opens the booking-success screen; isCreditCard tells it how the booking was paid. */
    public static void j0(Activity activity, boolean isCreditCard) {
        Intent intent = new Intent().setClassName(activity, UI + "book_successfully.BookingSuccessActivity");
        intent.putExtra("is_credit_card", isCreditCard);
        activity.startActivity(intent);
    }

    /** Plays a sound file from assets once. */
    public static void o0(Context context, String assetName) {
        MediaPlayer player = new MediaPlayer();
        try {
            AssetFileDescriptor descriptor = context.getAssets().openFd(assetName);
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            player.setOnCompletionListener(MediaPlayer::release);
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            player.release();
            Log.w(TAG, "cannot play " + assetName, e);
        }
    }

    /** Converts dp to pixels. */
    public static int v(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics()));
    }

    /** Full screen brightness for the window while a code is shown (on), the user's setting again (off). */
    public static void a(Activity activity, boolean on) {
        android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.screenBrightness = on ? android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
                : android.view.WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
        activity.getWindow().setAttributes(params);
    }

    /** Decodes a hex string into bytes. */
    public static byte[] c(String hex) {
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
