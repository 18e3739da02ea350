/*
 * Stand-in for Play services Places' parcel class zzan (a place's special opening day); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceRestrictionCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

import java.util.ArrayList;

public final class zzan {
    public static final Parcelable.Creator<zzan> CREATOR = new app.places.PlaceRestrictionCreator();

    public final int first;
    public final int second;
    public final int third;
    public final int fourth;
    public final int fifth;
    public final int sixth;
    public final ArrayList ranges;

    public zzan(int first, int second, int third, int fourth, int fifth, int sixth, ArrayList ranges) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ranges = ranges;
    }
}
