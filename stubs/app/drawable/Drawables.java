/*
 * Stand-in for a drawable backport library's inflation helpers (scrambled name
 * app.drawable.Drawables); the same helper stands in the first commit as RippleUtils, so each
 * member hands on to it: impl the theming delegate, drawableClasses the tag-to-class registry.
 */
package app.drawable;

import android.graphics.drawable.Drawable;

import java.util.Map;

public final class Drawables {
    public static final RippleUtils.LegacyDelegate impl = RippleUtils.impl;
    public static final Map<String, Class<?>> drawableClasses = RippleUtils.registry;

    private Drawables() {
    }

    public static boolean canApplyTheme(Drawable drawable) {
        return RippleUtils.canApplyTheme(drawable);
    }
}
