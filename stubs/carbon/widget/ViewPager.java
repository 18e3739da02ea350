package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's ViewPager (the Carbon UI library is not served): the plain androidx.viewpager.widget.ViewPager under Carbon's name. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's tint update, run on each frame of a tint animation: redraws (no tint is kept here). */
    public void F() {
        invalidate();
    }

    /** Carbon's background tint update, run on each frame of its animation: redraws. */
    public void G() {
        invalidate();
    }
}
