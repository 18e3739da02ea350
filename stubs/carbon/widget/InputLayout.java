package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's InputLayout (the Carbon UI library is not served): a plain FrameLayout
 * under Carbon's name that shows its label as the hint of the text field inside it.
 */
public class InputLayout extends android.widget.FrameLayout {
    public InputLayout(Context context) {
        super(context);
    }

    public InputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabel(CharSequence label) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof android.widget.TextView) {
                ((android.widget.TextView) getChildAt(i)).setHint(label);
            }
        }
    }
}
