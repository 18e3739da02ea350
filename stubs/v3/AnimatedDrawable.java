/*
 * Stand-in for a UI library's animated progress drawable (scrambled name v3.AnimatedDrawable): an
 * arc swept to progress (0 to progressScale) of a circle; phase 0 grows it, phase 1 shrinks it.
 */
package v3;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class AnimatedDrawable extends Drawable {
    public int phase;
    public float progress;
    public float progressScale = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AnimatedDrawable() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
    }

    @Override
    public void draw(Canvas canvas) {
        float sweep = 360 * (phase == 0 ? progress : progressScale - progress) / progressScale;
        canvas.drawArc(new RectF(getBounds()), -90, sweep, false, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
