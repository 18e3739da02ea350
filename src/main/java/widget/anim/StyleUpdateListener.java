/*
 * Applies an ItemHolder's animated value to its target on each frame: kind 0 as translation Y,
 * other kinds as alpha.
 */
package widget.anim;

import android.animation.ValueAnimator;
import android.view.View;

public final class StyleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ItemHolder itemHolder;
    public final int kind;

    public StyleUpdateListener(ItemHolder itemHolder, int kind) {
        this.itemHolder = itemHolder;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        View target = itemHolder.target;
        if (target == null) {
            return;
        }
        float value = (Float) animator.getAnimatedValue();
        if (kind == 0) {
            target.setTranslationY(value);
        } else {
            target.setAlpha(value);
        }
    }
}
