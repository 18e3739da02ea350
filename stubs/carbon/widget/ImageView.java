package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's ImageView (the Carbon UI library is not served): the plain android.widget.ImageView under Carbon's name. */
public class ImageView extends android.widget.ImageView {
    public ImageView(Context context) {
        super(context);
    }

    public ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's tint update, run on each frame of a tint animation: redraws (no tint is kept here). */
    public void i() {
        invalidate();
    }

    /** Carbon's background tint update, run on each frame of its animation: redraws. */
    public void g() {
        invalidate();
    }
}
