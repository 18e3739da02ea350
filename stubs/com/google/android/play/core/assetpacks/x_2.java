/*
 * Stand-in for a scrambled Play Core asset-pack service (assetpacks.x_2) built from a context and
 * an r1_2; it keeps both and does nothing else (Play Core is not served by any registry).
 */
package com.google.android.play.core.assetpacks;

import android.content.Context;

public final class x_2 {
    private final Context context;
    private final r1_2 part;

    public x_2(Context context, r1_2 part) {
        this.context = context;
        this.part = part;
    }
}
