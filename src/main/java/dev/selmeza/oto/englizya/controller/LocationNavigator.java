/*
 * Opens a station's coordinates in whatever map app handles geo URIs, or shows a styled toast when
 * no such app is installed.
 */
package dev.selmeza.oto.englizya.controller;

import android.content.Intent;
import android.net.Uri;

import app.base.BaseActivity;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.Location;

import toast.StyledToast;
import toast.ToastIcons;

// ─── Map Intent for Station Location ─────────────────────────────────────────

public final class LocationNavigator {

    public static void openLocationInMaps(BaseActivity activity, Location location) {
        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
        // For latitude 30.05 and longitude 31.23 this builds geo:0,0?q=30.05,31.23.
        Uri locationUri = Uri.parse("geo:0,0?q=" + location.getLatitude() + "," + location.getLongitude());
        mapIntent.setData(locationUri);

        // Checking first avoids ActivityNotFoundException, which startActivity throws when no app
        // can take the intent.
        if (mapIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(mapIntent);
        } else {
            StyledToast.make(activity.getApplicationContext(), activity.getString(R.string.no_application_handle_this_location), activity.getApplicationContext().getDrawable(ToastIcons.ic_check_white_48dp), StyledToast.duration).show();
        }
    }
}
