/*
 * ValueAnimator that keeps its target as a View and runs an optional starter hook just before each
 * start.
 */
package widget.anim;

import android.animation.ValueAnimator;
import android.view.View;

public final class ItemHolder extends ValueAnimator {
    public View target;

    public AnimatorStarter starter;

    @Override // android.animation.ValueAnimator, android.animation.Animator
    public final void setTarget(Object obj) {
        super.setTarget(obj);
        // The cast comes after super.setTarget, so a non-View target is already applied when
        // ClassCastException is thrown.
        this.target = (View) obj;
    }

    @Override // android.animation.ValueAnimator
    public final void start() {
        AnimatorStarter animatorStarter = this.starter;
        if (animatorStarter != null) {
            animatorStarter.onStart();
        }
        super.start();
    }
}
