/*
 * Stand-in for Carbon's PagerTabStrip (the Carbon UI library is not served): a tab strip over a
 * pager whose indicator runs from r to t (in tabs). a is its page listener, which moves both.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PagerTabStrip extends android.widget.LinearLayout {
    public float r;
    public float t;

    public PagerTabStrip(Context context) {
        super(context);
    }

    public PagerTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class a implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
        public final PagerTabStrip this$0;

        public a(PagerTabStrip strip) {
            this.this$0 = strip;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            this$0.r = position + positionOffset;
            this$0.t = this$0.r + 1;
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
