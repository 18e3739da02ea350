/*
 * Stand-in for a scrambled Play Core asset-pack holder (assetpacks.j2_2): b returns the context it
 * was given. Play Core is not served by any registry; the app itself builds none of these.
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class j2_2 {
    private final Context context;

    public j2_2(Context context) {
        this.context = context;
    }

    public Context b() {
        return context;
    }
}
