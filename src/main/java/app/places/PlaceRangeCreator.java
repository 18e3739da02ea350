/*
 * Rebuilds a zzao object from a Parcel holding two ints at ids 1 and 2. Other ids are skipped, and
 * an id that never appears leaves its int at 0.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzao;

import parcel.ParcelReader;

public final class PlaceRangeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                first = ParcelReader.readInt(parcel, readInt);
            } else if (c != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                second = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Passes the id 1 int first and the id 2 int second; if an id repeats, only its last value
        // is kept.
        return new zzao(first, second);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzao[i];
    }
}
