/*
 * Page transformer that leaves every page where the pager puts it, with no animation.
 */
package app.pagetransform;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class NoOpTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View view, float f) {

    }
}
