/*
 * Holds state shared by ripple layers: the host drawable, the bounds, the current animator, the
 * radii and a running flag. startAnimation calls the onAnimationStart hook only while running is
 * false.
 */
package app.drawable;

import android.animation.Animator;
import android.graphics.Rect;

public abstract class RippleBase {

    public final CompatRippleDrawable host;
    public final Rect bounds;

    public Animator animator;
    public float maxRadius;
    public float targetRadius;
    public boolean running;

    public RippleBase(CompatRippleDrawable pHost, Rect pBounds) {
        host = pHost;
        bounds = pBounds;
    }

    public final void cancelAnimation() {
        Animator localAnimator = animator;
        if (localAnimator != null) {
            // end() rather than cancel() jumps the animated value to its final state before the
            // reference is cleared.
            localAnimator.end();
            animator = null;
        }
    }

    public void onAnimationStart() {
    }

    public final void startAnimation() {
        if (!running) {
            Rect localRect = bounds;
            float halfWidth = localRect.width() / 2.0F;
            float halfHeight = localRect.height() / 2.0F;
            // The half-diagonal is computed but its result is not used.
            Math.sqrt(halfHeight * halfHeight + halfWidth * halfWidth);
            onAnimationStart();
        }
    }
}
