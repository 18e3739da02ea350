/*
 * Stand-in for Play services Places' parcel class zzai (a place's extra details); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcelable;

import java.util.ArrayList;

public final class zzai {
    public static final Parcelable.Creator<zzai> CREATOR = new app.places.PlaceCreator();

    public final ArrayList intList;
    public final String text;
    public final Uri uri;
    public final float value;
    public final int number;

    public zzai(ArrayList intList, String text, Uri uri, float value, int number) {
        this.intList = intList;
        this.text = text;
        this.uri = uri;
        this.value = value;
        this.number = number;
    }
}
