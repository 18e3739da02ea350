package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for the MaterialNumberPicker widget (biz.kasual, not served by a registry): the platform
 * NumberPicker, which does the picking; the project only calls NumberPicker's own members on it.
 */
public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context) {
        super(context);
    }

    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
