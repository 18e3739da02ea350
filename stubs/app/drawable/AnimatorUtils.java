/*
 * Stand-in for a ripple backport library's animator helper (scrambled name
 * app.drawable.AnimatorUtils): prepare makes a new animator cancel any running one on the same
 * target and property when it starts.
 */
package app.drawable;

import android.animation.ObjectAnimator;

public final class AnimatorUtils {
    private AnimatorUtils() {
    }

    public static void prepare(ObjectAnimator animator) {
        animator.setAutoCancel(true);
    }
}
