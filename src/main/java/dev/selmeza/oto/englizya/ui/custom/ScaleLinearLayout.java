package dev.selmeza.oto.englizya.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ScaleLinearLayout extends LinearLayout {

    public float scale = 1f;

    // Native Java init
    public ScaleLinearLayout(Context context) {
        super(context);
    }

    // XML init
    public ScaleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        canvas.scale(scale, scale, getWidth() / 2, getHeight() / 2);
        super.onDraw(canvas);
    }

    public void setScaleBoth(float _scale) {
        scale = _scale;
        // a layout without a background skips onDraw, where the scale is applied
        setWillNotDraw(false);
        invalidate();
    }

}
