/*
 * Stand-in for Play services Places' parcel class zzb (a place type filter entry); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceTypeCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

public final class zzb {
    public static final Parcelable.Creator<zzb> CREATOR = new app.places.PlaceTypeCreator();

    public final int first;
    public final int second;

    public zzb(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
