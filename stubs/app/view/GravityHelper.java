/*
 * Stand-in for a drawable backport library's gravity helper (scrambled name app.view.GravityHelper);
 * hands on to the platform's Gravity.apply with layout direction.
 */
package app.view;

import android.graphics.Rect;
import android.view.Gravity;

public final class GravityHelper {
    private GravityHelper() {
    }

    public static void apply(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }
}
