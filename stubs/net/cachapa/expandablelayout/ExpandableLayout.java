/*
 * Stand-in for the expandablelayout library's ExpandableLayout (no registry serves it): a
 * FrameLayout that shows a part of its height, from none (collapsed) to all (expanded), animating
 * between the two, and tells a listener each fraction on the way and the state it goes to.
 */
package net.cachapa.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout stub that scales its measured height by an expansion fraction from 0 to 1,
 * optionally animating it and reporting each step to one listener.
 */
public class ExpandableLayout extends FrameLayout {

    public static final class State {
        public static final int COLLAPSED = 0;
        public static final int EXPANDED = 3;

        private State() {
        }
    }

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public int duration = 300;
    public float expansion;
    /**
     * The state jumps straight to the target when an animation starts; the library passes through
     * EXPANDING and COLLAPSING (1 and 2) while it runs, and those values never occur here.
     */
    public int state = State.COLLAPSED;
    public OnExpansionUpdateListener listener;
    public ValueAnimator animator;

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return state == State.EXPANDED;
    }

    public void setExpanded(boolean expand) {
        // This animates only when the view is already laid out, whereas the library's one-argument
        // setExpanded always animates.
        setExpanded(expand, isLaidOut());
    }

    public void setExpanded(boolean expand, boolean animate) {
        if (expand == isExpanded()) {
            return;
        }
        float target = expand ? 1f : 0f;
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        final int targetState = expand ? State.EXPANDED : State.COLLAPSED;
        if (!animate) {
            setExpansionInternal(target, targetState);
            return;
        }
        animator = ValueAnimator.ofFloat(expansion, target);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setExpansionInternal((Float) animation.getAnimatedValue(), targetState);
            }
        });
        animator.start();
    }

    private void setExpansionInternal(float expansion, int state) {
        this.expansion = expansion;
        this.state = state;
        setVisibility(expansion == 0f ? View.GONE : View.VISIBLE);
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expansion, state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        setMeasuredDimension(getMeasuredWidth(), Math.round(height * expansion));
    }
}
