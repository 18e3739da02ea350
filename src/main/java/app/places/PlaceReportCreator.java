/*
 * Rebuilds a zzau object from a Parcel. Strings at ids 1 to 4 and ints at ids 6 and 7 are read in
 * whatever order they appear, other ids are skipped, and ensureAtEnd confirms the read stopped at
 * the end given by the header.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzau;

import parcel.ParcelReader;

public final class PlaceReportCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstText = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        int firstNumber = 0;
        int secondNumber = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                firstText = ParcelReader.readString(parcel, readInt);
            } else if (c == 2) {
                secondText = ParcelReader.readString(parcel, readInt);
            } else if (c == 3) {
                thirdText = ParcelReader.readString(parcel, readInt);
            } else if (c == 4) {
                fourthText = ParcelReader.readString(parcel, readInt);
            } else if (c == 6) {
                firstNumber = ParcelReader.readInt(parcel, readInt);
            } else if (c != 7) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                secondNumber = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Strings that were never sent arrive as null and missing ints as 0; arguments follow id
        // order.
        return new zzau(firstText, secondText, thirdText, fourthText, firstNumber, secondNumber);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzau[i];
    }
}
