/*
 * Sets an ItemHolder's start and end values from its target just before it starts: kind 0 fades
 * in (alpha to 1), kind 1 slides in (translation Y to 0), kind 2 fades out (alpha to 0).
 */
package widget.anim;

import android.view.View;

public final class StyleStarter implements AnimatorStarter {
    public final ItemHolder itemHolder;
    public final int kind;

    public StyleStarter(ItemHolder itemHolder, int kind) {
        this.itemHolder = itemHolder;
        this.kind = kind;
    }

    @Override
    public final void onStart() {
        View target = itemHolder.target;
        if (target == null) {
            return;
        }
        switch (kind) {
            case 0:
                itemHolder.setFloatValues(target.getAlpha(), 1f);
                break;
            case 1:
                itemHolder.setFloatValues(target.getTranslationY(), 0f);
                break;
            default:
                itemHolder.setFloatValues(target.getAlpha(), 0f);
                break;
        }
    }
}
