/*
 * Draws an underline-style indicator whose look depends on the drawable state. It shows a row of
 * dots when the state set lacks state_enabled, and otherwise a solid bar that doubles in thickness
 * when focused. Color comes from an explicit color filter or, failing that, a tint rebuilt on each
 * draw; setting one clears the other.
 */
package app.loading;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import tint.TintTarget;

public final class DotIndicatorDrawable extends Drawable implements TintTarget {
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public float dotSize = 1, vOffset = 0;
  public PorterDuff.Mode tintMode;
  public ColorStateList tintList;
  public ColorFilter colorFilter;

  public DotIndicatorDrawable() {
    paint.setColor(0xFFFFFFFF);
    paint.setStyle(Paint.Style.FILL);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();

    int[] state = getState();
    boolean drawDots = true;
    boolean focused = false;

    // Scans the current state set once; any other entries are ignored.
    for (int i : state) {
      if (i == android.R.attr.state_focused) focused = true;
      else if (i == android.R.attr.state_enabled) drawDots = false;
    }

    // An explicit filter wins; otherwise the tint applies only when both list and mode are set.
    ColorFilter tmp = colorFilter != null ? colorFilter :
        tintMode != null && tintList != null ? new PorterDuffColorFilter(tintList.getColorForState(getState(), tintList.getDefaultColor()), tintMode) : null;

    paint.setColorFilter(tmp);

    if (drawDots) {
      int x = 0;
      // Dots are dotSize wide, with centres 3 * dotSize apart starting at the left edge; dotSize 4
      // and width 20 give centres at 2 and 14.
      while (x < bounds.width()) {
        canvas.drawCircle(x + dotSize / 2, bounds.height() - dotSize / 2 - vOffset / 2, dotSize / 2, paint);
        x = (int) (x + dotSize * 3);
      }
    } else {
      // vOffset / 2 lifts both the dots and the bar off the bottom edge.
      canvas.drawRect(0, bounds.height() - (focused ? dotSize * 2 : dotSize) - vOffset / 2, bounds.width(), bounds.height() - vOffset / 2, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setTintList(ColorStateList tintList) {
    this.tintList = tintList;
    this.colorFilter = null;
  }

  @Override
  public void setTintMode(PorterDuff.Mode tintMode) {
    this.tintMode = tintMode;
    this.colorFilter = null;
  }

  @Override
  public void setTint(int tint) {
    setTintList(ColorStateList.valueOf(tint));
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    this.tintList = null;
    this.tintMode = null;
    this.colorFilter = colorFilter;
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public boolean isStateful() {
    return true;
  }

  @Override
  public boolean setState(int[] stateSet) {
    return super.setState(stateSet);
  }
}
