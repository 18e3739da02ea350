/*
 * A BadgeDrawable that draws nothing and ignores alpha and color filter settings, so drawing it
 * leaves the canvas unchanged.
 */
package ui.badge;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;

public final class BlankBadgeDrawable extends BadgeDrawable {
    public static final int NONE;

    static {
        NONE = 0;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reports the same fixed opacity value, transparent, whatever state it is in.
        return PixelFormat.TRANSPARENT;
    }
}
