package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's TextView (the Carbon UI library is not served): the plain android.widget.TextView under Carbon's name. */
public class TextView extends android.widget.TextView {
    public TextView(Context context) {
        super(context);
    }

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's tint update for a text view, run on each frame of a tint animation: redraws it. */
    public static void e(TextView view) {
        view.invalidate();
    }

    /** Carbon's background tint update for a text view: redraws it. */
    public static void d(TextView view) {
        view.invalidate();
    }
}
