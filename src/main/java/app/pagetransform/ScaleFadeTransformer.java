/*
 * Page transformer that scales and fades pages by their distance from centre, without holding them
 * in place. At f = 0.5 the scale is 0.65 and alpha 0.5; beyond one page alpha is 0 and the scale
 * is left unchanged.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class ScaleFadeTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float f) {
        float v0 = 0.0f;
        if (((f < -1.0f) || (!(f <= 1.0f)))) {
        } else {
            view.setScaleX(Math.max(0.65f, 1.0f - Math.abs(f)));
            view.setScaleY(Math.max(0.65f, 1.0f - Math.abs(f)));
            v0 = Math.max(0.3f, (1.0f - Math.abs(f)));
        }
        view.setAlpha(v0);
    }
}
