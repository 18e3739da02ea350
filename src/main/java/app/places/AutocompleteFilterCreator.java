/*
 * Rebuilds a zzc object from a Parcel for the Android Parcelable mechanism. createFromParcel reads
 * the object header to get the end position, then reads field headers until it reaches that
 * position, dispatching on the id in each one. Ids 1 to 9 fill locals, other ids go to skipField,
 * and absent fields keep null or 0.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.zzb;
import com.google.android.gms.location.places.internal.zzc;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class AutocompleteFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstText = null;
        ArrayList intList = null;
        String secondText = null;
        ArrayList firstTypes = null;
        String thirdText = null;
        ArrayList secondTypes = null;
        String fourthText = null;
        ArrayList thirdTypes = null;
        int number = 0;
        // Fields may arrive in any order; a repeated id overwrites the earlier value because each
        // case only reassigns.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits, so a header of 65539 (65536 + 3) dispatches
            // as id 3.
            switch ((char) readInt) {
                case 1:
                    secondText = ParcelReader.readString(parcel, readInt);
                    break;
                case 2:
                    firstText = ParcelReader.readString(parcel, readInt);
                    break;
                case 3:
                    intList = ParcelReader.readIntegerList(parcel, readInt);
                    break;
                case 4:
                    firstTypes = ParcelReader.readTypedList(parcel, readInt, zzb.CREATOR);
                    break;
                case 5:
                    number = ParcelReader.readInt(parcel, readInt);
                    break;
                case 6:
                    thirdText = ParcelReader.readString(parcel, readInt);
                    break;
                case 7:
                    secondTypes = ParcelReader.readTypedList(parcel, readInt, zzb.CREATOR);
                    break;
                // '\b' and '\t' are chars 8 and 9, so these cases handle ids 8 and 9.
                case '\b':
                    fourthText = ParcelReader.readString(parcel, readInt);
                    break;
                case '\t':
                    thirdTypes = ParcelReader.readTypedList(parcel, readInt, zzb.CREATOR);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: id 2 comes first, then id 3 and id 5, and id 1
        // comes fourth.
        return new zzc(firstText, intList, number, secondText, firstTypes, thirdText, secondTypes, fourthText, thirdTypes);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with every slot null.
        return new zzc[i];
    }
}
