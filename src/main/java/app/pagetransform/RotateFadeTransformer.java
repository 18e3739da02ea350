/*
 * Page transformer that holds pages in place. A page leaving to the left swings about its top-left
 * corner and fades, while a page on the right stays upright and opaque.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class RotateFadeTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float f) {
        view.setTranslationX(view.getWidth() * (-f));
        view.setPivotX(0.0f);
        view.setPivotY(0.0f);
        float v1 = -1.0f;
        if ((f >= v1)) {
            float f2 = 1.0f;
            if (f <= 0.0f) {
                // At f = -0.5 the page is rotated 45 degrees with alpha 0.5.
                view.setRotation(Math.abs(f) * 90.0f);
                float v = f2 - Math.abs(f);
                view.setAlpha(v);
                return;
            } else if (f <= f2) {
                // Resetting the rotation clears any swing left over from the left side.
                view.setRotation(0.0f);
                view.setAlpha(f2);
                return;
            }
        }
        view.setAlpha(0.0f);
    }
}
