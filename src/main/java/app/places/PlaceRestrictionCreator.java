/*
 * Rebuilds a zzan object from a Parcel. Ids 1 to 6 each carry one int and id 7 carries a typed
 * list decoded through zzao.CREATOR, all read in any order up to the end position from the header.
 * Other ids are skipped, and ensureAtEnd checks the position once the loop stops.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzan;
import com.google.android.gms.location.places.internal.zzao;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class PlaceRestrictionCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        ArrayList ranges = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Dispatches on the low 16 bits of the header, so a header of 65543 (65536 + 7)
            // selects the list case.
            switch ((char) readInt) {
                case 1:
                    first = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, readInt);
                    break;
                case 3:
                    third = ParcelReader.readInt(parcel, readInt);
                    break;
                case 4:
                    fourth = ParcelReader.readInt(parcel, readInt);
                    break;
                case 5:
                    fifth = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    sixth = ParcelReader.readInt(parcel, readInt);
                    break;
                case 7:
                    ranges = ParcelReader.readTypedList(parcel, readInt, zzao.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order, ints 1 to 6 and then the list; an int that was never sent is
        // 0 and a missing list is null, not empty.
        return new zzan(first, second, third, fourth, fifth, sixth, ranges);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of that length with all slots null.
        return new zzan[i];
    }
}
