/*
 * Page transformer that holds pages in place and turns the centred one about its vertical axis.
 * For example, f = -0.5 gives 270 degrees, f = 0 gives 360 and f = 0.5 gives -270. Only the page
 * within half a page of centre is visible, and pages more than a page away are transparent.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class FlipYTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(android.view.View view, float f) {

        view.setTranslationX(view.getWidth() * (-f));
        view.setCameraDistance(12000f);
        if ((((double)f < 0.5) && ((double)f > -0.5))) {
            view.setVisibility(View.VISIBLE);
        }
        else {
            view.setVisibility(View.INVISIBLE);
        }
        float v3 = -1f;
        if ((f >= v3)) {
            float v4 = 1f;
            if (f <= 0f) {
                view.setAlpha(v4);
                view.setRotationY(((v4 - Math.abs(f) + 1.0f) *  180f ));
                return;
            } else if (f <= v4) {
                view.setAlpha(v4);
                view.setRotationY(((v4 - Math.abs(f) + 1.0f) *  -180f ));
                return;
            }
        }
        view.setAlpha(0.0f);
    }
}
