/*
 * Stand-in for a ripple backport library's ripple drawable (scrambled name
 * app.drawable.CompatRippleDrawable), the class the "ripple" tag inflates to: a layer drawable
 * (the first commit's LayerDrawable) whose ripple layers redraw it through invalidateRipple.
 */
package app.drawable;

public class CompatRippleDrawable extends LayerDrawable {
    public CompatRippleDrawable() {
        super(null, null);
    }

    /** A ripple layer changed: redraw. */
    public void invalidateRipple(boolean animating) {
        invalidateSelf();
    }
}
