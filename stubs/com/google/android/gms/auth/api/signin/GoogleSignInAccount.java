/*
 * Stand-in for Google sign-in's GoogleSignInAccount (Play services is not served), under the
 * scrambled field names the app reads: p id, q id token, r e-mail, s display name, t photo URI.
 */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only the id, id token, e-mail, name and photo URI, and reads them back in that order;
 * unlike the Play services class, it keeps no granted scopes, server auth code or expiry.
 */
public final class GoogleSignInAccount implements Parcelable {
    public final String p;
    public final String q;
    public final String r;
    public final String s;
    public final Uri t;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName, Uri photoUrl) {
        this.p = id;
        this.q = idToken;
        this.r = email;
        this.s = displayName;
        this.t = photoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(p);
        out.writeString(q);
        out.writeString(r);
        out.writeString(s);
        out.writeString(t == null ? null : t.toString());
    }

    public static final Creator<GoogleSignInAccount> CREATOR = new Creator<GoogleSignInAccount>() {
        @Override
        public GoogleSignInAccount createFromParcel(Parcel in) {
            String id = in.readString();
            String idToken = in.readString();
            String email = in.readString();
            String name = in.readString();
            String photo = in.readString();
            return new GoogleSignInAccount(id, idToken, email, name, photo == null ? null : Uri.parse(photo));
        }

        @Override
        public GoogleSignInAccount[] newArray(int size) {
            return new GoogleSignInAccount[size];
        }
    };
}
