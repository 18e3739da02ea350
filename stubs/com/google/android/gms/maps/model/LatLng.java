/*
 * Stand-in for Play services Maps' LatLng (Play services is not served): a latitude and longitude
 * in degrees; CREATOR reads one from a safe parcel (fields 2 and 3).
 */
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class LatLng {
    public static final Parcelable.Creator<LatLng> CREATOR = new Parcelable.Creator<LatLng>() {
        @Override
        public LatLng createFromParcel(Parcel parcel) {
            int end = ParcelReader.readHeader(parcel);
            double latitude = 0;
            double longitude = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                char id = (char) header;
                if (id == 2) {
                    latitude = ParcelReader.readDouble(parcel, header);
                } else if (id == 3) {
                    longitude = ParcelReader.readDouble(parcel, header);
                } else {
                    ParcelReader.skipField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new LatLng(latitude, longitude);
        }

        @Override
        public LatLng[] newArray(int size) {
            return new LatLng[size];
        }
    };

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
