package androidx.viewpager2.widget;

import android.view.View;

/**
 * Stand-in for the view binding of an included plain layout, under the name the bindings call:
 * {@code b} binds the included root; the bindings keep no view of it, so it only checks the view
 * is there and hands it back.
 */
public final class d_2 {
    private d_2() {
    }

    public static View b(View root) {
        if (root == null) {
            throw new NullPointerException("rootView");
        }
        return root;
    }
}
