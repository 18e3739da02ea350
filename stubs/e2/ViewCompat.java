/*
 * Stand-in for AndroidX's ViewCompat under the scrambled name e2.ViewCompat: d_2.k asks for a
 * redraw on the next animation frame (ViewCompat.postInvalidateOnAnimation).
 */
package e2;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() {
    }

    public static final class d_2 {
        private d_2() {
        }

        public static void k(View view) {
            androidx.core.view.ViewCompat.postInvalidateOnAnimation(view);
        }
    }
}
