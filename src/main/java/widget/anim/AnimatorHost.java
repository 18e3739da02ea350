/*
 * Exposes a host's current animator and accepts in and out animators.
 */
package widget.anim;

import android.animation.Animator;

public interface AnimatorHost {
    Animator getAnimator();

    void setInAnimator(Animator animator);

    void setOutAnimator(Animator animator);
}
