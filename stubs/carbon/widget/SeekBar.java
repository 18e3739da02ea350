package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

/** Stand-in for Carbon's SeekBar (the Carbon UI library is not served): the plain android.widget.SeekBar under Carbon's name. */
public class SeekBar extends android.widget.SeekBar {
    public SeekBar(Context context) {
        super(context);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Thumb value being animated (b0) within the range c0 to d0; f0 the thumb's animated radius; r the thumb's ripple. */
    public float b0;
    public float c0 = 0;
    public float d0 = 1;
    public float f0;
    public app.drawable.RippleDrawableHost r;
}
