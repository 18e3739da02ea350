package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's RecyclerView (the Carbon UI library is not served): the plain androidx.recyclerview.widget.RecyclerView under Carbon's name. */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's tint update, run on each frame of a tint animation: redraws (no tint is kept here). */
    public void t0() {
        invalidate();
    }

    /** Carbon's background tint update, run on each frame of its animation: redraws. */
    public void v0() {
        invalidate();
    }
}
