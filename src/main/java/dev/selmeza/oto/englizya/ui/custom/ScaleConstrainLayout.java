package dev.selmeza.oto.englizya.ui.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ScaleConstrainLayout extends ConstraintLayout {

    public float scale = 1f;

    // Native Java init
    public ScaleConstrainLayout(Context context) {
        super(context);
    }

    // XML init
    public ScaleConstrainLayout(Context context, AttributeSet attrs) {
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
