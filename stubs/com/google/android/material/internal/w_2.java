/*
 * Stand-in for Material's view helpers (ViewUtils) under the scrambled name
 * com.google.android.material.internal.w_2: f tells a right-to-left layout; b_2 is a window-insets
 * listener that also gets the view's padding as first laid out (c_2: a start, b top, c end,
 * d bottom). A b_2 is a Material ViewUtils listener too, so ViewUtils.doOnApplyWindowInsets runs it.
 */
package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import views.InsetsSnapshot;

public final class w_2 {
    private w_2() {
    }

    public static boolean f(View view) {
        return ViewUtils.isLayoutRtl(view);
    }

    public interface b_2 extends ViewUtils.OnApplyWindowInsetsListener {
        InsetsSnapshot a(View view, InsetsSnapshot insets, c_2 initialPadding);

        @Override
        default WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
                                                       ViewUtils.RelativePadding initialPadding) {
            return a(view, new InsetsSnapshot(insets),
                    new c_2(initialPadding.start, initialPadding.top, initialPadding.end, initialPadding.bottom));
        }
    }

    public static class c_2 {
        public int a;
        public int b;
        public int c;
        public int d;

        public c_2(int start, int top, int end, int bottom) {
            this.a = start;
            this.b = top;
            this.c = end;
            this.d = bottom;
        }
    }
}
