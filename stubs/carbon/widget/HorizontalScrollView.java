package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's HorizontalScrollView (the Carbon UI library is not served): the plain android.widget.HorizontalScrollView under Carbon's name. */
public class HorizontalScrollView extends android.widget.HorizontalScrollView {
    public HorizontalScrollView(Context context) {
        super(context);
    }

    public HorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's tint update, run on each frame of a tint animation: redraws (no tint is kept here). */
    public void c() {
        invalidate();
    }

    /** Carbon's background tint update, run on each frame of its animation: redraws. */
    public void b() {
        invalidate();
    }
}
