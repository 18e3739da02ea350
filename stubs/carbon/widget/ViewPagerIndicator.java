/*
 * Stand-in for Carbon's ViewPagerIndicator (the Carbon UI library is not served): a view under a
 * pager whose indicator sits at position q (in pages); b and c are its tint and background tint
 * updates, run on each animation frame. a is its page listener, which moves q.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ViewPagerIndicator extends android.view.View {
    public float q;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b() {
        invalidate();
    }

    public void c() {
        invalidate();
    }

    public static class a implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        public final ViewPagerIndicator this$0;

        public a(ViewPagerIndicator indicator) {
            this.this$0 = indicator;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this$0.q = position + positionOffset;
            this$0.postInvalidate();
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
