/*
 * Stand-in for Material's tab indicator interpolator (scrambled name com.google.android.material.tabs.a;
 * Material 1.2.1 on the class path has none): a(tabLayout, tab) is the span the indicator takes
 * under a tab, b(...) places the indicator drawable between two tabs for a transition fraction.
 */
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public class a {
    /** The tab view's bounds in the tab strip; an empty rectangle when there is no tab. */
    public static RectF a(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Moves the indicator's left and right edges in a straight line from the start tab to the end tab. */
    public void b(TabLayout tabLayout, View startTab, View endTab, float fraction, Drawable indicator) {
        RectF start = a(tabLayout, startTab);
        RectF end = a(tabLayout, endTab);
        indicator.setBounds(
                com.google.android.material.animation.AnimationUtils.lerp((int) start.left, (int) end.left, fraction),
                indicator.getBounds().top,
                com.google.android.material.animation.AnimationUtils.lerp((int) start.right, (int) end.right, fraction),
                indicator.getBounds().bottom);
    }
}
