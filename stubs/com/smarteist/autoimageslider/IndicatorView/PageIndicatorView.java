/*
 * Stand-in for the image slider library's page indicator view (no registry serves the library):
 * a view showing one dot per page of its ViewPager. i() re-reads the page count from the pager's
 * adapter after a data change; s is the default dot count.
 */
package com.smarteist.autoimageslider.IndicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PageIndicatorView extends View {
    public static int s = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int count = s;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;
        i();
    }

    public int getCount() {
        return count;
    }

    /** Takes the page count from the pager's adapter and redraws. */
    public void i() {
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        count = adapter == null ? s : adapter.getCount();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float radius = Math.min(getHeight(), getWidth() / (2f * count)) / 2f;
        int selected = viewPager == null ? 0 : viewPager.getCurrentItem();
        for (int page = 0; page < count; page++) {
            paint.setAlpha(page == selected ? 255 : 100);
            canvas.drawCircle(radius * (4 * page + 1), getHeight() / 2f, radius, paint);
        }
    }
}
