/*
 * Mirrors a ViewPager for right-to-left layouts by flipping the pager 180° around its Y axis and
 * flipping each added page by the same amount. The two flips cancel out for the page content,
 * while the order of pages and the swipe direction come out reversed.
 */
package dev.selmeza.oto.englizya.ui.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class RTLViewPager extends ViewPager {
    public RTLViewPager(Context context) {
        super(context);
    }

    public RTLViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
        // 1 is the value of View.LAYOUT_DIRECTION_RTL.
        if (layoutDirection == 1) {
            setRotationY(180);
        }
    }

    @Override
    public final void onViewAdded(View view) {
        // Flipping each child undoes the pager's own flip, so the page content is not drawn
        // mirrored.
        if (this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            view.setRotationY(180.f);
        }
        super.onViewAdded(view);
    }
}
