/*
 * Rebuilds a zzai object from a Parcel, reading fields up to the end position from the header and
 * mapping ids 1 to 5 to an integer list, a string, a Uri, a float and an int, then checking the
 * end position and constructing the result.
 */
package app.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzai;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class PlaceCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList intList = null;
        String text = null;
        Uri uri = null;
        float value = 0.0f;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                intList = ParcelReader.readIntegerList(parcel, readInt);
            } else if (c == 2) {
                text = ParcelReader.readString(parcel, readInt);
            } else if (c == 3) {
                uri = ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
            } else if (c == 4) {
                value = ParcelReader.readFloat(parcel, readInt);
            } else if (c != 5) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                number = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Fields that were never sent stay null, 0.0f or 0.
        return new zzai(intList, text, uri, value, number);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzai[i];
    }
}
