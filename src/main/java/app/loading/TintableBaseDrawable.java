/*
 * Base class for the loading drawables. It holds a shared anti-aliased paint, the creation time
 * used as the animation origin, and the geometry and state fields that subclasses read in draw.
 * Tint calls route through applyTint, which folds the tint into the paint's color filter and
 * alpha.
 */
package app.loading;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public abstract class TintableBaseDrawable extends Drawable {
  public final long startTime;
  public final Paint paint;
  public float strokeWidth, barTop;
  public int animationState;
  public PorterDuff.Mode tintMode;
  public float widthFraction;
  public ColorStateList tintList;

  public TintableBaseDrawable() {
    startTime = System.currentTimeMillis();
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // Red by default, but no filter is applied until a tint mode is also set.
    tintList = ColorStateList.valueOf(Color.RED);
    strokeWidth = 5;
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public final boolean setState(int[] stateSet) {
    return super.setState(stateSet);
  }

  @Override
  public final void setTint(int color) {
    setTintList(ColorStateList.valueOf(color));
  }

  @Override
  public final void setTintList(ColorStateList tint) {
    tintList = tint;
    applyTint();
  }

  @Override
  public final void setTintMode(PorterDuff.Mode tintMode) {
    this.tintMode = tintMode;
    applyTint();
  }

  /**
   * Resolves the tint color for the current state and uses its alpha as the paint alpha, so a tint
   * replaces an earlier setAlpha. If the list or the mode is missing, it clears the filter and
   * restores full alpha.
   */
  private void applyTint() {
    final ColorFilter tintFilter;
    final int tintAlpha;

    if (tintList != null && tintMode != null) {
      final int color = tintList.getColorForState(getState(), tintList.getDefaultColor());
      tintFilter = new PorterDuffColorFilter(color, tintMode);
      tintAlpha = Color.alpha(color);
    } else {
      tintFilter = null;
      tintAlpha = 255;
    }

    setColorFilter(tintFilter);
    setAlpha(tintAlpha);
  }
}
