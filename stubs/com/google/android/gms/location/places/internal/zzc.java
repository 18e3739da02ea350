/*
 * Stand-in for Play services Places' parcel class zzc (an autocomplete filter); Play services is not
 * served. It holds the values its creator, the first commit's
 * AutocompleteFilterCreator, reads from a parcel.
 */
package com.google.android.gms.location.places.internal;

import android.os.Parcelable;

import java.util.ArrayList;

public final class zzc {
    public static final Parcelable.Creator<zzc> CREATOR = new app.places.AutocompleteFilterCreator();

    public final String firstText;
    public final ArrayList intList;
    public final int number;
    public final String secondText;
    public final ArrayList firstTypes;
    public final String thirdText;
    public final ArrayList secondTypes;
    public final String fourthText;
    public final ArrayList thirdTypes;

    public zzc(String firstText, ArrayList intList, int number, String secondText, ArrayList firstTypes, String thirdText, ArrayList secondTypes, String fourthText, ArrayList thirdTypes) {
        this.firstText = firstText;
        this.intList = intList;
        this.number = number;
        this.secondText = secondText;
        this.firstTypes = firstTypes;
        this.thirdText = thirdText;
        this.secondTypes = secondTypes;
        this.fourthText = fourthText;
        this.thirdTypes = thirdTypes;
    }
}
