/*
 * Stand-in for Play services Maps' LatLngBounds (Play services is not served): the south-west and
 * north-east corners of an area; CREATOR reads one from a safe parcel (fields 2 and 3).
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class LatLngBounds {
    public static final Parcelable.Creator<LatLngBounds> CREATOR = new Parcelable.Creator<LatLngBounds>() {
        @Override
        public LatLngBounds createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            LatLng southwest = null;
            LatLng northeast = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char id = (char) header;
                if (id == 2) {
                    southwest = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                } else if (id == 3) {
                    northeast = ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LatLngBounds(southwest, northeast);
        }

        @Override
        public LatLngBounds[] newArray(int size) {
            return new LatLngBounds[size];
        }
    };

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
