/*
 * Draws an indeterminate progress bar that slides across the bounds in a repeating cycle of
 * duration plus pause. When animationState is neither 2 nor 3 it draws a static bar covering
 * widthFraction of the width.
 */
package app.loading;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.AccelerateDecelerateInterpolator;

public final class SlidingBarDrawable extends TintableBaseDrawable {
  public final long duration, pause;
  public final AccelerateDecelerateInterpolator interpolator;

  public SlidingBarDrawable() {
    this.duration = 800;
    this.pause = 500;
    this.interpolator = new AccelerateDecelerateInterpolator();
    paint.setStyle(Paint.Style.FILL);
    paint.setColor(0xFFFFFFFF);
  }

  @Override
  public final void draw(Canvas canvas) {
    Rect bounds = getBounds();

    float startX = 0;
    float endX;

    switch (animationState) {
      // bar travels left to right
      case 2:
        // The cycle is 1300 ms. The leading edge moves linearly from the start of the cycle, while
        // the trailing edge waits out the pause and then eases. At 900 ms the edges sit at 0.5 and
        // 1.125 of the width.
        long elapsedTime = (System.currentTimeMillis() - startTime) % (duration + pause);
        float progress = Math.max(0, (elapsedTime - pause) / (float) duration);
        startX = bounds.width() * interpolator.getInterpolation(progress);
        endX = bounds.width() * (elapsedTime / (float) duration);
        break;

      // bar travels right to left
      case 3:
        elapsedTime = (System.currentTimeMillis() - startTime) % (duration + pause);
        progress = Math.max(0, (elapsedTime - pause) / (float) duration);
        endX = bounds.width() * (1 - interpolator.getInterpolation(progress));
        startX = bounds.width() * (1 - (elapsedTime / (float) duration));
        break;

      default:
        startX = 0;
        endX = bounds.width() * widthFraction;
        break;
    }

    canvas.drawRect(startX, barTop, endX, bounds.height(), paint);
    // Requests another frame on every draw, which keeps the animation running.
    invalidateSelf();
  }
}
