/*
 * Stand-in for Play services Places' parcel class PlaceEntity (a place); Play services is not
 * served. Its creator, the first commit's PlaceEntityCreator, builds one from the values it reads
 * from a parcel; nothing reads them back.
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;

public final class PlaceEntity {
    public static final Parcelable.Creator<PlaceEntity> CREATOR = new app.places.PlaceEntityCreator();

    public PlaceEntity(String firstText, ArrayList intList, String secondText, String thirdText, String fourthText, ArrayList textList, LatLng latLng, float firstFloat, LatLngBounds latLngBounds, String fifthText, Uri uri, boolean flag, float secondFloat, int number, zzal placeRequest, zzai placeInfo, String sixthText) {
    }
}
