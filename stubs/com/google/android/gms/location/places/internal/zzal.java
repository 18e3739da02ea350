/*
 * Stand-in for Play services Places' parcel class zzal (a place's opening hours); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceRequestCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

import java.util.ArrayList;

public final class zzal {
    public static final Parcelable.Creator<zzal> CREATOR = new app.places.PlaceRequestCreator();

    public final ArrayList ranges;
    public final ArrayList restrictions;

    public zzal(ArrayList ranges, ArrayList restrictions) {
        this.ranges = ranges;
        this.restrictions = restrictions;
    }
}
