/*
 * Draws a ripple layer as a filled circle of radius maxRadius, with the paint's alpha scaled by
 * opacity (0 to 1). Animators change opacity through OpacityProperty, whose setter invalidates the
 * host so each frame is redrawn. The fade-in and pulse animators both scale their durations by how
 * far opacity currently is from 1.
 */
package app.drawable;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.animation.LinearInterpolator;

public final class OpacityRipple extends RippleBase {

    public static final OpacityProperty PROPERTY = new OpacityProperty();
    public static final LinearInterpolator INTERPOLATOR = new LinearInterpolator();
    public float opacity = 0f;

    public OpacityRipple(CompatRippleDrawable pHost, Rect pBounds) {
        super(pHost, pBounds);
    }

    public final Animator createFadeInAnimator(boolean pShortDuration) {
        int i = 600;
        ObjectAnimator localObjectAnimator;
        if (pShortDuration) {
            i = 120;
        }
        // The duration covers only the remaining distance to 1; for example, opacity 0.25 gives
        // 0.75 × 600 = 450 ms, or 90 ms when short, and an opacity of 1 gives 0 ms.
        int j = (int) ((1.0F - opacity) * i);
        // With only an end value given, ObjectAnimator reads the start from the property's getter,
        // so the fade continues from the current opacity.
        localObjectAnimator = ObjectAnimator.ofFloat(this, PROPERTY, new float[]{1.0F});
        AnimatorUtils.prepare(localObjectAnimator);
        localObjectAnimator.setDuration(j);
        localObjectAnimator.setInterpolator(INTERPOLATOR);
        return localObjectAnimator;
    }

    public final AnimatorSet createPulseAnimator() {
        AnimatorSet localAnimatorSet = new AnimatorSet();
        ObjectAnimator localObjectAnimator = ObjectAnimator.ofFloat(this, PROPERTY, 0.0F);
        localObjectAnimator.setInterpolator(INTERPOLATOR);
        localObjectAnimator.setDuration(480L);
        AnimatorUtils.prepare(localObjectAnimator);
        // builder.after makes any catch-up fade-in play first, followed by the fixed 480 ms
        // fade-out to 0.
        AnimatorSet.Builder localBuilder = localAnimatorSet.play(localObjectAnimator);
        // For example, opacity 0.5 needs a 60 ms rise to full; at opacity 1 the result is 0, and
        // the rise is skipped.
        int i = ((int) ((1.0F - opacity) * 120.0F));
        if (i > 0) {
            localObjectAnimator = ObjectAnimator.ofFloat(this, PROPERTY, 1.0F);
            localObjectAnimator.setInterpolator(INTERPOLATOR);
            localObjectAnimator.setDuration(i);
            AnimatorUtils.prepare(localObjectAnimator);
            localBuilder.after(localObjectAnimator);
        }
        return localAnimatorSet;
    }

    public final boolean draw(Canvas pCanvas, Paint pPaint) {
        boolean flag = false;
        int alpha = pPaint.getAlpha();
        // Rounded to the nearest value; for example, alpha 255 at opacity 0.5 gives 128. The
        // original alpha is restored afterwards, so the shared paint comes back unchanged, and
        // false means nothing was drawn.
        int i = (int) (alpha * opacity + 0.5F);
        if (i > 0) {
            pPaint.setAlpha(i);
            pCanvas.drawCircle(0.0F, 0.0F, maxRadius, pPaint);
            pPaint.setAlpha(alpha);
            flag = true;
        }
        return flag;
    }

    public static final class OpacityProperty extends OpacityPropertyBase {
        @Override
        public final void setValue(float pValue, Object pObj) {
            OpacityRipple localOpacityRipple = ((OpacityRipple) pObj);
            localOpacityRipple.opacity = pValue;
            localOpacityRipple.host.invalidateRipple(false);
        }

        @Override
        public final Object get(Object pObj) {
            return ((OpacityRipple) pObj).opacity;
        }
    }

    /**
     * Gives "opacity" as the property name to AnimatableFloatProperty.
     */
    public abstract static class OpacityPropertyBase extends AnimatableFloatProperty<OpacityRipple> {
        public OpacityPropertyBase() {
            super("opacity");
        }
    }
}
