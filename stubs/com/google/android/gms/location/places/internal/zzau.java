/*
 * Stand-in for Play services Places' parcel class zzau (a place report); Play services is not
 * served. It holds the values its creator, the first commit's
 * PlaceReportCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

public final class zzau {
    public static final Parcelable.Creator<zzau> CREATOR = new app.places.PlaceReportCreator();

    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final int firstNumber;
    public final int secondNumber;

    public zzau(String firstText, String secondText, String thirdText, String fourthText, int firstNumber, int secondNumber) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }
}
