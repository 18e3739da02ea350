/*
 * Stand-in for Play services Maps' LatLng (Play services is not served): a place's position.
 * PlaceEntityCreator takes one through CREATOR and nothing reads its values, so CREATOR makes an
 * empty one (ParcelReader.readParcelable steps over its bytes).
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LatLng {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            return new LatLng();
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };
}
