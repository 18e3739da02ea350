/*
 * Stand-in for AndroidX's WindowInsetsCompat under the scrambled name views.InsetsSnapshot: a copy of
 * a set of window insets (it is a WindowInsetsCompat), with the scrambled side-inset getters.
 */
package views;

import androidx.core.view.WindowInsetsCompat;

public class InsetsSnapshot extends WindowInsetsCompat {
    public InsetsSnapshot(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getLeftInset() {
        return getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return getSystemWindowInsetRight();
    }
}
