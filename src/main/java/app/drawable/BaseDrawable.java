/*
 * Gives custom drawables fixed defaults for Drawable's optional hooks: no theming, full alpha,
 * hotspot bounds equal to the drawable's bounds, and tint and hotspot calls ignored. It keeps the
 * filter passed to setColorFilter and returns it from getColorFilter. setTint is funnelled into
 * setTintList, and invalidateDrawable re-issues a child's invalidation as this drawable's own.
 */
package app.drawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class BaseDrawable extends Drawable {
    /** Current color filter. */
    public ColorFilter colorFilter;

    @Override
    public boolean canApplyTheme() {
        return false;
    }

    @Override
    public void applyTheme(final Resources.Theme t) {
    }

    @Override
    public int getAlpha() {
        // Fixed at 255; setAlpha here stores nothing.
        return 255;
    }

    @Override
    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    @Override
    public void getHotspotBounds(final Rect outRect) {
        outRect.set(getBounds());
    }

    @Override
    public void inflate(final Resources r, final XmlPullParser parser, final AttributeSet a,
            final Resources.Theme t) throws IOException, XmlPullParserException {
    }

    /**
     * Lets subclasses acting as a Drawable.Callback pass a child's invalidation on through their
     * own callback.
     */
    public void invalidateDrawable(final Drawable who) {
        invalidateSelf();
    }

    @Override
    public void setAlpha(final int alpha) {
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public void setHotspot(final float x, final float y) {
    }

    @Override
    public void setHotspotBounds(final int left, final int top, final int right, final int bottom) {
    }

    /**
     * Final, so every tint goes through setTintList; a single color is wrapped as a
     * ColorStateList.
     */
    @Override
    public final void setTint(final int tint) {
        setTintList(ColorStateList.valueOf(tint));
    }

    @Override
    public void setTintList(final ColorStateList tint) {
    }

    @Override
    public void setTintMode(final PorterDuff.Mode tintMode) {
    }
}
