/*
 * Stand-in for Carbon's View (the Carbon UI library is not served): a plain view whose tint (i)
 * and background tint (g) updates run on each frame of their animations and redraw it.
 */
package carbon.view;

import android.content.Context;
import android.util.AttributeSet;

public class View extends android.view.View {
    public View(Context context) {
        super(context);
    }

    public View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i() {
        invalidate();
    }

    public void g() {
        invalidate();
    }
}
