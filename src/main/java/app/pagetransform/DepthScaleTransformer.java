/*
 * Page transformer that stacks pages in place and shrinks the nearest one as it leaves: at f =
 * 0.25 it is scaled to 0.75, and beyond half a page it is gone.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class DepthScaleTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float f) {
        view.setTranslationX(view.getWidth() * (-f));
        if (Math.abs(f) < 0.5) {
            view.setVisibility(View.VISIBLE);
            view.setScaleX((1.0f - Math.abs(f)));
            view.setScaleY((1.0f - Math.abs(f)));
        }
        else if (Math.abs(f) > 0.5) {
            // At exactly 0.5 neither branch runs, so the page keeps its last state.
            view.setVisibility(View.GONE);
        }

    }
}
