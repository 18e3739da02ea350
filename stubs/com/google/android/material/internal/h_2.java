/*
 * Stand-in for a scrambled Material internal helper (com.google.android.material.internal.h_2):
 * a applies an animator's current value to a view.
 */
package com.google.android.material.internal;

import android.animation.ValueAnimator;
import android.view.View;

public final class h_2 {
    private h_2() {
    }

    public interface a {
        void a(ValueAnimator valueAnimator, View view);
    }
}
