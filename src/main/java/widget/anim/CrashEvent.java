/*
 * Animator factories for the item styles: AnimatorListener supplies a style's animator, and
 * createSecondaryAnimator builds the fade-out one that styles without their own use.
 */
package widget.anim;

import interpolation.SmoothInterpolator;

public final class CrashEvent {
    private CrashEvent() {
    }

    public interface AnimatorListener {
        ItemHolder getAnimator();
    }

    /** Fades the target from its current alpha to transparent. */
    public static ItemHolder createSecondaryAnimator() {
        ItemHolder itemHolder = new ItemHolder();
        itemHolder.setInterpolator(new SmoothInterpolator());
        itemHolder.starter = new StyleStarter(itemHolder, 2);
        itemHolder.addUpdateListener(new StyleUpdateListener(itemHolder, 1));
        return itemHolder;
    }
}
