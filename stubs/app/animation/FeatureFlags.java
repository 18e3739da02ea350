/*
 * Stand-in for a drawable backport library's platform checks (scrambled name
 * app.animation.FeatureFlags): Lollipop (API 21) and later, which also brought themed drawables.
 */
package app.animation;

import android.os.Build;

public final class FeatureFlags {
    public static final boolean AT_LEAST_LOLLIPOP = Build.VERSION.SDK_INT >= 21;
    public static final boolean hasThemes = AT_LEAST_LOLLIPOP;

    private FeatureFlags() {
    }
}
