/*
 * Animates a tab indicator between two tabs by moving its left and right edges along different
 * easing curves, so the drawable stretches toward the destination tab and then contracts. The
 * override b takes the RectF obtained for each view, picks which edge leads from the direction of
 * travel, and rewrites only the drawable's horizontal bounds.
 */
package app.tab.anim;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import animation.AnimationUtils2;

public final class StretchTabIndicator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startIndicator, View endIndicator, float fraction, Drawable drawable) {
        RectF startPosition = com.google.android.material.tabs.a.a(tabLayout, startIndicator);
        RectF endPosition = com.google.android.material.tabs.a.a(tabLayout, endIndicator);
        float left, right;

        // Moving right, the right edge gets sin(πf/2), which rises quickly, and the left edge
        // 1−cos(πf/2), which rises slowly, so the leading edge runs ahead; at f = 0.5 the weights
        // are about 0.71 and 0.29. Equal left edges take the else branch.
        if (startPosition.left < endPosition.left) {
            left = (float) (1 - Math.cos((Math.PI * fraction / 2)));
            right = (float) Math.sin((Math.PI * fraction / 2));
        } else {
            left = (float) Math.sin((Math.PI * fraction / 2));
            right = (float) (1 - Math.cos((Math.PI * fraction / 2)));
        }

        // Top and bottom are copied from the current bounds, so only the horizontal span changes.
        drawable.setBounds(
                AnimationUtils2.lerpInt(left, (int) startPosition.left, (int) endPosition.left),
                drawable.getBounds().top,
                AnimationUtils2.lerpInt(right, (int) startPosition.right, (int) endPosition.right),
                drawable.getBounds().bottom
        );
    }
}
