/*
 * Stand-in for Play services Places' parcel class PlaceEntity (a place); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceEntityCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import java.util.ArrayList;

public final class PlaceEntity {
    public static final Parcelable.Creator<PlaceEntity> CREATOR = new app.places.PlaceEntityCreator();

    public final String id;
    public final ArrayList types;
    public final String name;
    public final String address;
    public final String phoneNumber;
    public final ArrayList attributions;
    public final LatLng latLng;
    public final float levelNumber;
    public final LatLngBounds viewport;
    public final String websiteUri;
    public final Uri uri;
    public final boolean permanentlyClosed;
    public final float rating;
    public final int priceLevel;
    public final zzal openingHours;
    public final zzai details;
    public final String adrAddress;

    public PlaceEntity(String id, ArrayList types, String name, String address, String phoneNumber, ArrayList attributions, LatLng latLng, float levelNumber, LatLngBounds viewport, String websiteUri, Uri uri, boolean permanentlyClosed, float rating, int priceLevel, zzal openingHours, zzai details, String adrAddress) {
        this.id = id;
        this.types = types;
        this.name = name;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.attributions = attributions;
        this.latLng = latLng;
        this.levelNumber = levelNumber;
        this.viewport = viewport;
        this.websiteUri = websiteUri;
        this.uri = uri;
        this.permanentlyClosed = permanentlyClosed;
        this.rating = rating;
        this.priceLevel = priceLevel;
        this.openingHours = openingHours;
        this.details = details;
        this.adrAddress = adrAddress;
    }
}
