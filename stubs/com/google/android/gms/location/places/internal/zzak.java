/*
 * Stand-in for Play services Places' parcel class zzak (a place likelihood); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceLikelihoodCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

public final class zzak {
    public static final Parcelable.Creator<zzak> CREATOR = new app.places.PlaceLikelihoodCreator();

    public final PlaceEntity place;
    public final float likelihood;

    public zzak(PlaceEntity place, float likelihood) {
        this.place = place;
        this.likelihood = likelihood;
    }
}
