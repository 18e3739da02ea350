/*
 * Stand-in for the image slider library's page indicator view (no registry serves the library):
 * a view showing a row of dots, the first one marked. No pager is attached, so i(), called after a
 * data change, takes the default dot count s again.
 */
package com.smarteist.autoimageslider.IndicatorView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public static int s = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count = s;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getCount() {
        return count;
    }

    /** Takes the default dot count and redraws. */
    public void i() {
        count = s;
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
        for (int page = 0; page < count; page++) {
            paint.setAlpha(page == 0 ? 255 : 100);
            canvas.drawCircle(radius * (4 * page + 1), getHeight() / 2f, radius, paint);
        }
    }
}
