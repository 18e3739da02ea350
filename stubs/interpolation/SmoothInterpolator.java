/*
 * Stand-in for a library interpolator (interpolation.SmoothInterpolator): slow at both ends
 * (smoothstep, 3t^2 - 2t^3).
 */
package interpolation;

import android.view.animation.Interpolator;

public final class SmoothInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float t) {
        return t * t * (3f - 2f * t);
    }
}
