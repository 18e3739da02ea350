/*
 * Switches a tab indicator between tabs by fading it out over the first half of the transition and
 * back in over the second, while its horizontal bounds jump from the start tab to the end tab at
 * the midpoint. At exactly 0.5 the end tab's bounds and the fade-in range already apply.
 */
package app.tab.anim;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import animation.AnimationUtils2;

public final class FadeTabIndicator extends com.google.android.material.tabs.a {
    @Override
    public final void b(TabLayout tabLayout, View startIndicator, View endIndicator, float fraction, Drawable drawable) {
        // Use the start tab's bounds for the first half and the end tab's for the second
        RectF targetBounds = com.google.android.material.tabs.a.a(
                tabLayout,
                fraction < 0.5f ? startIndicator : endIndicator
        );

        // Fade out until 50% progress, then fade back in
        float alpha = fraction < 0.5f
                ? AnimationUtils2.interpolateRange(1f, 0f, 0f, 0.5f, fraction)
                : AnimationUtils2.interpolateRange(0f, 1f, 0.5f, 1f, fraction);

        // Set bounds and alpha
        drawable.setBounds(
                (int) targetBounds.left,
                drawable.getBounds().top,
                (int) targetBounds.right,
                drawable.getBounds().bottom
        );
        // The alpha is a 0–1 fraction; multiplying by 255 and truncating maps it onto the
        // drawable's integer alpha scale, so 0.5 becomes 127.
        drawable.setAlpha((int)(alpha * 255));
    }
}
