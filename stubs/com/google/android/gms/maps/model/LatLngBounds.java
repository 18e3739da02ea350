/*
 * Stand-in for Play services Maps' LatLngBounds (Play services is not served): a place's viewport.
 * PlaceEntityCreator takes one through CREATOR and nothing reads its values, so CREATOR makes an
 * empty one (ParcelReader.readParcelable steps over its bytes).
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLngBounds {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            return new LatLngBounds();
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };
}
