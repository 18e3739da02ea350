/*
 * Stand-in for the Facebook SDK's Profile: o id, s name, a(width, height) the picture URI.
 */
package com.facebook;

import android.net.Uri;

public final class Profile {
    public final String o;
    public final String s;
    public final Uri picture;

    public Profile(String id, String name, Uri picture) {
        this.o = id;
        this.s = name;
        this.picture = picture;
    }

    public final Uri a(int width, int height) {
        if (picture == null) {
            return null;
        }
        return picture.buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }
}
