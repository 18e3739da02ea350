/*
 * Draws an edge-glow arc for pull and fling over-scroll and runs its timed fade. onPull and
 * startFling set start and end values for alpha and vertical scale plus a duration, and release
 * starts a fade. advanceAnimation is called once per frame: it eases between those values, moves
 * the state machine on when a phase ends, and draws the arc. setSize must run before drawing,
 * because it sets radius, maxScale and the bounds the arc is clipped to.
 */
package app.loading;

import util.AmountFormatter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

public final class PullRefreshIndicator {
  /**
   * setSize uses these to find the depth of a 60-degree arc: for a half-chord c the radius is c /
   * sin30 and the depth is radius minus cos30 * radius.
   */
  public static final float sin30 = (float) Math.sin(Math.PI / 6d);
  public static final float cos30 = (float) Math.cos(Math.PI / 6d);

  public final DecelerateInterpolator interpolator;
  /**
   * Per-phase endpoints: each frame alphaProgress is derived from fromValue and startValue, and
   * scaleProgress from endScale and startScale, through the interpolated time.
   */
  public float startValue, fromValue, startScale, endScale;
  public long startTime;
  public float duration;

  public int state = STATE_IDLE;
  public final Rect bounds = new Rect();
  public float radius, maxScale;

  public float alphaProgress, scaleProgress;

  public final Paint paint = new Paint();

  /**
   * Horizontal focus in 0..1, where 0.5 is centred; each frame it closes half the gap to
   * targetPosition.
   */
  public float position = 0.5f;
  public float targetPosition = 0.5f;
  /**
   * Pull distance accumulated since the last release; its sign is dropped when the scale is
   * computed.
   */
  public float pullOffset;

  public final RectF arcRect = new RectF();

  private static final int STATE_IDLE = 0;
  private static final int STATE_FLING = 2;
  private static final int STATE_RESTING_WAIT = 3;
  private static final int STATE_RESTING_ANIM = 4;

  public PullRefreshIndicator() {
    paint.setAntiAlias(true);
    paint.setColor(0x33FF0000);
    paint.setStyle(Paint.Style.FILL);
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));

    interpolator = new DecelerateInterpolator();
  }

  public final boolean advanceAnimation(Canvas canvas) {
    long now = AnimationUtils.currentAnimationTimeMillis();

    // Fraction of the phase elapsed, capped at 1 so a late frame lands on the end values.
    float progress = Math.min((now - startTime) / duration, 1.0f);

    float value = interpolator.getInterpolation(progress);
    alphaProgress = AmountFormatter.interpolate(fromValue, startValue, value, startValue);
    scaleProgress = AmountFormatter.interpolate(endScale, startScale, value, startScale);
    // Halves the distance to the target each frame, e.g. from 0.2 toward 0.8 it gives 0.5, then
    // 0.65.
    position = (position + targetPosition) * 0.5f;

    // When a phase ends, a pull becomes a 2000 ms fade to zero, a fling becomes a 600 ms fade, and
    // each fading state steps toward idle. RESTING_ANIM keeps its old startTime when it becomes
    // RESTING_WAIT, so the next frame also sees a finished phase and goes idle.
    if (progress >= 0.999f) {
      switch (state) {
        case STATE_PULL: {
          state = STATE_RESTING_ANIM;
          startTime = AnimationUtils.currentAnimationTimeMillis();
          duration = 2000;
          startValue = alphaProgress;
          startScale = scaleProgress;
          fromValue = 0;
          endScale = 0;
          break;
        }

        case STATE_FLING: {
          state = STATE_RESTING_WAIT;
          startTime = AnimationUtils.currentAnimationTimeMillis();
          duration = 600;
          startValue = alphaProgress;
          startScale = scaleProgress;
          fromValue = 0;
          endScale = 0;
          break;
        }

        case STATE_RESTING_WAIT: {
          state = STATE_IDLE;
          break;
        }

        case STATE_RESTING_ANIM: {
          state = STATE_RESTING_WAIT;
          break;
        }
      }
    }

    int saveCount = canvas.save();
    float horizontalOffset = 0;

    int cx = bounds.centerX();
    // The circle's centre sits one radius above the bottom of the bounds, so with the clip only
    // its lower edge shows.
    float cy = bounds.height() - radius;

    float scale = maxScale * Math.min(scaleProgress, 1);

    // Squashes the arc vertically about the top edge, so a smaller scale gives a shallower bulge.
    canvas.scale(1, scale, cx, 0);

    // Clamped to 0..1 and centred, so the shift runs from -width/4 to +width/4; width 400 at
    // position 1 shifts right by 100.
    float clampedPosition = Math.max(0, Math.min(position, 1)) - 0.5f;

    horizontalOffset = bounds.width() * clampedPosition / 2f;

    canvas.clipRect(bounds);
    canvas.translate(horizontalOffset, 0);

    paint.setAlpha((int) (alphaProgress * 255));

    float ratio = -cy * scale;
    // Half of the arc's sweep angle, in degrees
    float theta = (float) Math.acos(ratio / (float) Math.sqrt(radius * radius + (ratio * ratio * scale * scale - ratio * ratio)));
    theta = (float) (theta * 180f / Math.PI);

    arcRect.set(cx - radius, cy - radius, cx + radius, cy + radius);
    // Android measures angles clockwise from the x axis, so the sweep is centred on 90 degrees,
    // straight down.
    canvas.drawArc(arcRect, 90 - theta, 2 * theta, false, paint);
    // Undoes the scale, clip and translate so the caller's canvas is left unchanged.
    canvas.restoreToCount(saveCount);

    boolean restoring = false;
    // A fade that reaches zero scale ends early; returning true once more asks for one final
    // frame.
    if (state == STATE_RESTING_WAIT && scaleProgress == 0) {
      state = STATE_IDLE;
      restoring = true;
    }

    return state != STATE_IDLE || restoring;
  }

  public final boolean isFinished() {
    return state == STATE_IDLE;
  }

  public final void startFling(int velocity) {
    state = STATE_FLING;

    // Clamped to 100..10000. For 2000 the duration is 40.15 ms, endScale is 0.025 + 20 * 2000 *
    // 0.000075 = 3.025, capped to 1, and fromValue is max(0.3, 0.12) = 0.3. velocity / 100 is
    // integer division.
    velocity = Math.min(Math.max(100, Math.abs(velocity)), 10000);

    startTime = AnimationUtils.currentAnimationTimeMillis();
    duration = velocity * 0.02f + 0.15f;
    startValue = 0.3f;
    startScale = Math.max(scaleProgress, 0);
    endScale = 0.025f + (velocity / 100) * velocity * 0.00015f / 2;
    endScale = Math.min(endScale, 1);
    fromValue = Math.max(startValue, Math.min(velocity * 6 * 1e-5f, .5f));
    targetPosition = 0.5f;
  }

  public final void onPull(float deltaScale, float position) {
    long now = AnimationUtils.currentAnimationTimeMillis();
    targetPosition = position;

    // While the post-pull fade is still running, a new pull only moves the target position.
    if (state == STATE_RESTING_ANIM && now - startTime < duration) {
      return;
    }

    if (state != STATE_PULL) {
      scaleProgress = Math.max(0, scaleProgress);
    }

    state = STATE_PULL;
    startTime = now;
    duration = 167;
    pullOffset += deltaScale;

    // Each pull adds 0.8 times the size of its delta to alpha, capped at 0.5.
    alphaProgress = Math.min(0.5f, alphaProgress + Math.abs(deltaScale) * 0.8f);
    startValue = alphaProgress;

    if (pullOffset == 0) {
      startScale = 0;
      scaleProgress = 0;
    } else {
      float distance = Math.abs(pullOffset);
      float canvasSize = bounds.height();

      // Scale grows with the square root of distance times height. A product of 100 gives (1 - 0.1
      // - 0.3) / 0.7 ≈ 0.857, and products below about 2.04 give 0.
      startScale = scaleProgress = (float) ((Math.max(0, 1f - 1f / Math.sqrt(distance * canvasSize) - 0.3f)) / 0.7f);
    }

    fromValue = alphaProgress;
    endScale = scaleProgress;
  }

  private static final int STATE_PULL = 1;

  public final void release() {
    // The offset always resets, but only an active pull or its fade switches to the 600 ms fade to
    // zero.
    pullOffset = 0;

    if (state != STATE_PULL && state != STATE_RESTING_ANIM) {
      return;
    }

    state = STATE_RESTING_WAIT;
    startValue = alphaProgress;
    startScale = scaleProgress;
    fromValue = 0;
    endScale = 0;
    startTime = AnimationUtils.currentAnimationTimeMillis();
    duration = 600;
  }

  public final void setColor(int color) {
    paint.setColor(color);
  }

  public final void setSize(int width, int height) {
    // Width 400 gives radius 600 and arc depth 600 * (1 - cos30) ≈ 80.4. Height 200 gives depth ≈
    // 40.2, so maxScale is 0.5 and the bounds end at x 400, y 80.
    float chordTarget = width * 0.75f;

    float radius = chordTarget / sin30;
    float maxFlingDistance = radius - cos30 * radius;
    float flingScale = 1f;

    chordTarget = height * 0.75f;
    float flingRadius = chordTarget / sin30;
    float mfd = flingRadius - cos30 * flingRadius;

    if (maxFlingDistance > 0) {
      flingScale = Math.min(mfd / maxFlingDistance, 1f);
    }

    this.radius = radius;
    this.maxScale = flingScale;

    bounds.set(bounds.left, bounds.top, width, (int) Math.min(height, maxFlingDistance));
  }
}
