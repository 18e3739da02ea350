package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's InputLayout (the Carbon UI library is not served): the plain android.widget.FrameLayout under Carbon's name. */
public class InputLayout extends android.widget.FrameLayout {
    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
