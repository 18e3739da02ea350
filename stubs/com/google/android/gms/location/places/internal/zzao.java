/*
 * Stand-in for Play services Places' parcel class zzao (a time range); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceRangeCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

public final class zzao {
    public static final Parcelable.Creator<zzao> CREATOR = new app.places.PlaceRangeCreator();

    public final int first;
    public final int second;

    public zzao(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
