/*
 * Stand-in for Google Play services' Status (the sign-in service can't be had), under the field names
 * the app uses: p = status code, q = message, r = resolution. t = success, v = the sign-in was
 * cancelled (code 16, as the Play services status codes number it).
 */
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class Status implements Parcelable {
    public static final Status t = new Status(0, null);
    public static final Status v = new Status(16, "Sign-in cancelled");

    public final int p;
    public final String q;
    public PendingIntent r;

    public Status(int code, String message) {
        this.p = code;
        this.q = message;
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + p + ", statusMessage=" + q + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(p);
        out.writeString(q);
    }

    public static final Creator<Status> CREATOR = new Creator<Status>() {
        @Override
        public Status createFromParcel(Parcel in) {
            return new Status(in.readInt(), in.readString());
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
