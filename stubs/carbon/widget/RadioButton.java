package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for Carbon's RadioButton (the Carbon UI library is not served): the plain
 * android.widget.RadioButton under Carbon's name, its tint set on the button drawable.
 */
public class RadioButton extends android.widget.RadioButton {
    public RadioButton(Context context) {
        super(context);
    }

    public RadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTint(int color) {
        setButtonTintList(android.content.res.ColorStateList.valueOf(color));
    }

    public void setTintMode(android.graphics.PorterDuff.Mode mode) {
        setButtonTintMode(mode);
    }
}
