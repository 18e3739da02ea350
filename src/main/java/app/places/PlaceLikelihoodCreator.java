/*
 * Rebuilds a zzak object from a Parcel. Id 1 holds a nested PlaceEntity read through
 * PlaceEntity.CREATOR and id 2 holds a float; other ids are skipped before ensureAtEnd checks the
 * final position.
 */
package app.places;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.internal.PlaceEntity;
import com.google.android.gms.location.places.internal.zzak;

import parcel.ParcelReader;

public final class PlaceLikelihoodCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        PlaceEntity placeEntity = null;
        float likelihood = 0.0f;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            if (c == 1) {
                placeEntity = ParcelReader.readParcelable(parcel, readInt, PlaceEntity.CREATOR);
            } else if (c != 2) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                likelihood = ParcelReader.readFloat(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new zzak(placeEntity, likelihood);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzak[i];
    }
}
