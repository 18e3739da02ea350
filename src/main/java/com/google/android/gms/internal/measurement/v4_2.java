/*
 * Reads the app's string resources for presenters and bindings, kept under the name its callers
 * use; the kind passed at construction is kept as given.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class v4_2 {

    public final Context context;
    public final int kind;

    public v4_2(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public String b(int stringId) {
        return context.getString(stringId);
    }

    public String getString(int stringId) {
        return b(stringId);
    }
}
