package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's EditText (the Carbon UI library is not served): the plain android.widget.EditText under Carbon's name. */
public class EditText extends android.widget.EditText {
    public EditText(Context context) {
        super(context);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Carbon's background tint update, run on each frame of its animation: redraws. */
    public void l() {
        invalidate();
    }
}
