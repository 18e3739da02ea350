/*
 * Stand-in for Material's collapsing text helper (scrambled name
 * com.google.android.material.internal.e_2): wraps Material's CollapsingTextHelper for a view, and
 * a(fraction) sets its expansion fraction.
 */
package com.google.android.material.internal;

import android.view.View;

public class e_2 {
    public final CollapsingTextHelper helper;

    public e_2(View view) {
        this.helper = new CollapsingTextHelper(view);
    }

    public void a(float fraction) {
        helper.setExpansionFraction(fraction);
    }
}
