/*
 * Page transformer that holds pages in place and flips the centred one about its horizontal axis
 * as the pager scrolls. Only the page within half a page of centre stays visible.
 */
package app.pagetransform;

import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class CubeXTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float f) {
        // Cancels the pager's sideways scroll, so pages stack: at f = 0.5, a 400 px page shifts by
        // -200 px.
        view.setTranslationX(view.getWidth() * (-f));
        view.setCameraDistance(20000.0f);
        if ((((double)f < 0.5) && ((double)f > -0.5))) {
            view.setVisibility(View.VISIBLE);
        }
        else {
            view.setVisibility(View.INVISIBLE);
        }
        float v2 = -1.0f;
        if ((f >= v2)) {
            float v3 = 1.0f;
            if (f <= 0.0f) {
                view.setAlpha(v3);
                // On the left side, f = -0.5 gives (1 - 0.5 + 1) × 180 = 270 degrees, and f = 0
                // gives 360.
                view.setRotationX((v3 - Math.abs(f) + 1.0f) * 180.0f );
                Log.e("HORIZONTAL", "position <= 0     " + ((v3 - Math.abs(f) + 1.0f) * 180.0f ));
                return;
            } else if (f <= v3) {
                view.setAlpha(v3);
                // The right side is the mirror image: f = 0.5 gives -270 degrees.
                view.setRotationX((v3 - Math.abs(f) + 1.0f) * -180.0f );
                Log.e("HORIZONTAL", "position <= 1     " + ((v3 - Math.abs(f) + 1.0f) * -180.0f ));
                return;
            }
        }
        // Pages more than one page away are made transparent.
        view.setAlpha(0.0f);
    }
}
