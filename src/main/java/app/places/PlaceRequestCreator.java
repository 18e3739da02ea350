/*
 * Rebuilds a zzal object from a Parcel out of two typed lists: id 1 is decoded element by element
 * through zzao.CREATOR and id 2 through zzan.CREATOR. Any other id is skipped.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzal;
import com.google.android.gms.location.places.internal.zzan;
import com.google.android.gms.location.places.internal.zzao;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class PlaceRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList ranges = null;
        ArrayList restrictions = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                ranges = ParcelReader.readTypedList(parcel, readInt, zzao.CREATOR);
            } else if (c == 2) {
                restrictions = ParcelReader.readTypedList(parcel, readInt, zzan.CREATOR);
            } else {
                ParcelReader.skipField(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Passes the id 1 list first and the id 2 list second; a list that was never sent is null,
        // not empty.
        return new zzal(ranges, restrictions);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzal[i];
    }
}
