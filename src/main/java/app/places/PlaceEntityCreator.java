/*
 * Rebuilds a PlaceEntity from a Parcel. The header read first gives the end position, and the id
 * in each field header selects one of seventeen locals: strings, a string list, an integer list, a
 * LatLng, LatLngBounds, a Uri, two floats, a boolean, an int, and nested zzal and zzai objects.
 * Ids without a case are skipped, and ensureAtEnd runs after the loop and before the constructor.
 */
package app.places;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzai;
import com.google.android.gms.location.places.internal.zzal;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.ArrayList;

import parcel.ParcelReader;

public final class PlaceEntityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every local starts at null, 0.0f, false or 0, so a field missing from the parcel reaches
        // the constructor with that default.
        int end = ParcelReader.readHeader(parcel);
        String firstText = null;
        ArrayList intList = null;
        String secondText = null;
        String thirdText = null;
        String fourthText = null;
        ArrayList textList = null;
        LatLng latLng = null;
        LatLngBounds latLngBounds = null;
        String fifthText = null;
        Uri uri = null;
        zzal placeRequest = null;
        zzai placeInfo = null;
        String sixthText = null;
        float firstFloat = 0.0f;
        float secondFloat = 0.0f;
        boolean flag = false;
        int number = 0;
        // Each header carries the field id in its low 16 bits
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids are not contiguous: 0, 2, 3, 12, 13, 16, 18 and any id above 23 have no case and
            // fall to default.
            switch ((char) readInt) {
                case 1:
                    firstText = ParcelReader.readString(parcel, readInt);
                    break;
                case 4:
                    latLng = ParcelReader.readParcelable(parcel, readInt, LatLng.CREATOR);
                    break;
                case 5:
                    firstFloat = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 6:
                    latLngBounds = ParcelReader.readParcelable(parcel, readInt, LatLngBounds.CREATOR);
                    break;
                case 7:
                    fifthText = ParcelReader.readString(parcel, readInt);
                    break;
                // '\b', '\t' and '\n' are chars 8, 9 and 10, so these three cases handle ids 8, 9
                // and 10.
                case '\b':
                    uri = ParcelReader.readParcelable(parcel, readInt, Uri.CREATOR);
                    break;
                case '\t':
                    flag = ParcelReader.readBoolean(parcel, readInt);
                    break;
                case '\n':
                    secondFloat = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 11:
                    number = ParcelReader.readInt(parcel, readInt);
                    break;
                case 14:
                    thirdText = ParcelReader.readString(parcel, readInt);
                    break;
                case 15:
                    fourthText = ParcelReader.readString(parcel, readInt);
                    break;
                case 17:
                    textList = ParcelReader.readStringList(parcel, readInt);
                    break;
                case 19:
                    secondText = ParcelReader.readString(parcel, readInt);
                    break;
                case 20:
                    intList = ParcelReader.readIntegerList(parcel, readInt);
                    break;
                case 21:
                    // The nested objects at ids 21 and 22 are read through the CREATOR of their
                    // own class and passed to the constructor as read.
                    placeRequest = ParcelReader.readParcelable(parcel, readInt, zzal.CREATOR);
                    break;
                case 22:
                    placeInfo = ParcelReader.readParcelable(parcel, readInt, zzai.CREATOR);
                    break;
                case 23:
                    sixthText = ParcelReader.readString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not id order. It takes id 1, then 20, then 19, then 14, 15 and 17,
        // then 4 through 11, then 21 and 22, and finally 23.
        return new PlaceEntity(firstText, intList, secondText, thirdText, fourthText, textList, latLng, firstFloat, latLngBounds, fifthText, uri, flag, secondFloat, number, placeRequest, placeInfo, sixthText);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of that length with all slots null.
        return new PlaceEntity[i];
    }
}
