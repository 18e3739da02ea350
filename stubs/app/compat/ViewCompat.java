/*
 * Stand-in for AndroidX's ViewCompat under the scrambled name app.compat.ViewCompat: LayoutImpl's
 * layout-direction and relative-padding calls hand on to androidx.core.view.ViewCompat.
 */
package app.compat;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static final class LayoutImpl {
        private LayoutImpl() {
        }

        public static int getLayoutDirection(View view) {
            return androidx.core.view.ViewCompat.getLayoutDirection(view);
        }

        public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
            androidx.core.view.ViewCompat.setPaddingRelative(view, start, top, end, bottom);
        }
    }
}
