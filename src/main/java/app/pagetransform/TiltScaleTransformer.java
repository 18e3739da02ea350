/*
 * Page transformer that holds pages in place and, as a page leaves centre, shrinks it, raises it
 * and spins it about its horizontal axis. Only the page within half a page of centre stays
 * visible.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class TiltScaleTransformer implements ViewPager.PageTransformer {


    @Override
    public final void transformPage(View view, float pos) {
        view.setTranslationX(view.getWidth() * (-pos));
        view.setCameraDistance(20000f);
        if ((((double)pos < 0.5) && ((double)pos > -0.5))) {
            view.setVisibility(View.VISIBLE);
        }
        else {
            view.setVisibility(View.INVISIBLE);
        }
        float v3 = -1f;
        if ((pos >= v3)) {
            float v4 = 1f;
            if (pos <= 0f) {
                view.setAlpha(v4); 
                // The scale never drops below 0.4: f = -0.25 gives 0.75, and f = -0.8 gives 0.4.
                view.setScaleX(Math.max(0.4f, 1 -  Math.abs(pos) ));
                view.setScaleY(Math.max(0.4f, 1 -  Math.abs(pos) ));
                // At f = 0 the angle is 2160 degrees, six full turns; at f = -0.5 it is 1620.
                view.setRotationX(((v4 - Math.abs(pos) + 1.0f) *  1080.0f ));
                // Raises the page by up to 1000 px at one page away: f = -0.25 lifts it 250 px.
                view.setTranslationY(Math.abs(pos) * -1000);
                return;
            } else if (pos <= v4) {
                view.setAlpha(v4);
                view.setScaleX(Math.max(0.4f, 1 -  Math.abs(pos)  ));

                view.setScaleY(Math.max(0.4f, 1 -  Math.abs(pos) ) );
                view.setRotationX(((v4 - Math.abs(pos) + 1.0f) *  -1080.0f ));
                view.setTranslationY(Math.abs(pos) * -1000);

                return;
            }
        }
        // Pages more than one page away are made transparent.
        view.setAlpha(0.0f);
    }
}
