/*
 * Stand-in for Carbon's RangeSeekBar (the Carbon UI library is not served): two thumb values, b0
 * and c0, within the range d0 to e0; h0 the thumbs' animated radius; r the moving thumb's ripple.
 */
package carbon.widget;

import android.content.Context;
import android.util.AttributeSet;

public class RangeSeekBar extends android.view.View {
    public float b0;
    public float c0 = 1;
    public float d0 = 0;
    public float e0 = 1;
    public float h0;
    public app.drawable.RippleDrawableHost r;

    public RangeSeekBar(Context context) {
        super(context);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
