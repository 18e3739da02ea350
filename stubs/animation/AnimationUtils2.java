/*
 * Stand-in for Material's animation helpers under the scrambled name animation.AnimationUtils2
 * (argument order as the callers pass it); the plain lerps hand on to Material's AnimationUtils.
 */
package animation;

import com.google.android.material.animation.AnimationUtils;

public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** start at fraction 0 to end at fraction 1, rounded to an int. */
    public static int lerpInt(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }

    /**
     * startValue up to startFraction, endValue from endFraction on, and a straight line between
     * them in between.
     */
    public static float interpolateRange(float startValue, float endValue, float startFraction,
                                         float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return AnimationUtils.lerp(startValue, endValue,
                (fraction - startFraction) / (endFraction - startFraction));
    }
}
