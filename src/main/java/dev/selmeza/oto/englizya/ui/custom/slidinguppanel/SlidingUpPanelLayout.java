/*
 * The app's sliding panel: a layout of two children, the main content and a panel that slides up
 * from the bottom edge over it. The panel shows panelHeight pixels when collapsed, its full height
 * when expanded, anchorPoint of its height when anchored, and nothing when hidden. It is dragged
 * with a ViewDragHelper and settles to the nearest state; every change of state is told to the
 * listeners in panelSlideListeners, and every move to them as a slide offset (0 collapsed, 1
 * expanded).
 */
package dev.selmeza.oto.englizya.ui.custom.slidinguppanel;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.List;

import ui.styles.Styleable;

public class SlidingUpPanelLayout extends ViewGroup {

    /**
     * DRAGGING covers both a finger drag and an animated settle. The other four are resting
     * states, and setPanelStateInternal records each of them in lastNotDraggingState.
     */
    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        ANCHORED,
        HIDDEN,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    /**
     * Each notification iterates over a copy taken under this list's lock, so a listener may add
     * or remove listeners during its own callback.
     */
    public final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();

    /**
     * Also used in onMeasure to shorten the main child, unless overlayContent is set or the panel
     * is hidden.
     */
    public int panelHeight;
    /**
     * Fraction of slideRange used for ANCHORED. At the default 1, anchored equals expanded and
     * onViewReleased never settles there.
     */
    public float anchorPoint = 1f;
    public boolean overlayContent;
    public PanelState panelState = PanelState.COLLAPSED;
    /**
     * Saved in place of DRAGGING, and set to the target state while setPanelState animates.
     */
    public PanelState lastNotDraggingState = PanelState.COLLAPSED;
    /** 0 when collapsed, 1 when expanded, below 0 while hiding. */
    public float slideOffset;
    /**
     * True until onLayout runs and again after each attach or detach. While true, state changes
     * are applied without animation and onLayout recomputes slideOffset from panelState.
     */
    public boolean firstLayout = true;

    public final ViewDragHelper dragHelper;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // 68 dp is rounded to pixels, e.g. density 2.0 gives 136.5 and then 136.
        panelHeight = (int) (68 * context.getResources().getDisplayMetrics().density + 0.5f);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, Styleable.SlidingUpPanelLayout);
            panelHeight = a.getDimensionPixelSize(Styleable.SlidingUpPanelLayout_umanoPanelHeight, panelHeight);
            anchorPoint = a.getFloat(Styleable.SlidingUpPanelLayout_umanoAnchorPoint, anchorPoint);
            overlayContent = a.getBoolean(Styleable.SlidingUpPanelLayout_umanoOverlay, false);
            int initial = a.getInt(Styleable.SlidingUpPanelLayout_umanoInitialState, PanelState.COLLAPSED.ordinal());
            // An out-of-range value or DRAGGING is ignored, so the panel starts COLLAPSED.
            if (initial >= 0 && initial < PanelState.values().length && initial != PanelState.DRAGGING.ordinal()) {
                panelState = PanelState.values()[initial];
            }
            a.recycle();
        }
        lastNotDraggingState = panelState;
        // A sensitivity of 0.5 doubles ViewDragHelper's touch slop before a drag starts.
        dragHelper = ViewDragHelper.create(this, 0.5f, new DragCallback());
        // ViewGroups skip their own drawing by default; this turns it on.
        setWillNotDraw(false);
    }

    public final View getPanel() {
        // Child 0 is always the main view and child 1 the panel. With fewer children this returns
        // null and touch handling falls back to ViewGroup.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public final View getMainView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    public final void setPanelHeight(int height) {
        if (panelHeight == height) {
            return;
        }
        panelHeight = height;
        if (!firstLayout) {
            requestLayout();
        }
    }

    /** Moves the panel to the given state; DRAGGING is only ever reached by the user's finger. */
    public final void setPanelState(PanelState state) {
        // Null, DRAGGING and the current state are ignored.
        if (state == null || state == PanelState.DRAGGING || state == panelState) {
            return;
        }
        View panel = getPanel();
        // Before the first layout there is no size to animate in, so only the state is stored and
        // onLayout turns it into an offset.
        if (firstLayout || panel == null) {
            setPanelStateInternal(state);
            return;
        }
        float offset = offsetFor(state);
        int top = topForOffset(offset);
        // smoothSlideViewTo returns true when the panel still has to move. The state stays
        // DRAGGING until settling ends, and then onViewDragStateChanged picks the final state from
        // the offset reached. lastNotDraggingState is set afterwards because
        // setPanelStateInternal(DRAGGING) leaves it unchanged.
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), top)) {
            setPanelStateInternal(PanelState.DRAGGING);
            lastNotDraggingState = state;
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            slideOffset = offset;
            setPanelStateInternal(state);
            requestLayout();
        }
    }

    public final void setPanelStateInternal(PanelState state) {
        // Repeating the current state sends no notification.
        if (panelState == state) {
            return;
        }
        PanelState previous = panelState;
        panelState = state;
        if (state != PanelState.DRAGGING) {
            lastNotDraggingState = state;
        }
        List<PanelSlideListener> listeners;
        synchronized (panelSlideListeners) {
            listeners = new ArrayList<>(panelSlideListeners);
        }
        View panel = getPanel();
        for (PanelSlideListener listener : listeners) {
            if (listener != null) {
                listener.onPanelStateChanged(panel, previous, state);
            }
        }
    }

    public final float offsetFor(PanelState state) {
        switch (state) {
            case EXPANDED:
                return 1f;
            case ANCHORED:
                return anchorPoint;
            case HIDDEN:
                // A negative offset puts the panel's top panelHeight below the collapsed top, so
                // the panel is fully off screen. For example, panelHeight 136 and range 664 give
                // about -0.205. Math.max avoids dividing by zero.
                return -(float) panelHeight / Math.max(1, slideRange());
            default:
                return 0f;
        }
    }

    /** The distance the panel travels between collapsed and expanded. */
    public final int slideRange() {
        View panel = getPanel();
        // For example, a panel measured at 800 px with panelHeight 136 slides 664 px. A panel
        // shorter than panelHeight gives 0.
        return panel == null ? 0 : Math.max(0, panel.getMeasuredHeight() - panelHeight);
    }

    public final int topForOffset(float offset) {
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
        // The int cast truncates, so an offset read back through offsetForTop can differ slightly
        // from the one passed in.
        return (int) (collapsedTop - offset * slideRange());
    }

    public final float offsetForTop(int top) {
        int range = slideRange();
        // Without a range the panel cannot move, so it counts as collapsed.
        if (range == 0) {
            return 0f;
        }
        int collapsedTop = getMeasuredHeight() - getPaddingBottom() - panelHeight;
        // This is the inverse of topForOffset, e.g. with range 664 a top 332 px above collapsedTop
        // gives 0.5.
        return (float) (collapsedTop - top) / range;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The offset is rederived from panelState at the next layout.
        firstLayout = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        firstLayout = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = width - getPaddingLeft() - getPaddingRight();
        int innerHeight = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childHeight = innerHeight;
            // The main child loses panelHeight so the collapsed panel does not cover it. For
            // example, an inner height of 1920 gives 1784.
            if (i == 0 && !overlayContent && panelState != PanelState.HIDDEN) {
                childHeight -= panelHeight;
            }
            LayoutParams lp = child.getLayoutParams();
            int heightSpec;
            // A wrap_content panel may be at most the inner height, and a fixed height is capped
            // at it. Every other child, including any past index 1, gets exactly childHeight.
            if (i == 1 && lp != null && lp.height == LayoutParams.WRAP_CONTENT) {
                heightSpec = MeasureSpec.makeMeasureSpec(childHeight, MeasureSpec.AT_MOST);
            } else if (i == 1 && lp != null && lp.height > 0) {
                heightSpec = MeasureSpec.makeMeasureSpec(Math.min(lp.height, childHeight), MeasureSpec.EXACTLY);
            } else {
                heightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, childHeight), MeasureSpec.EXACTLY);
            }
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), heightSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (firstLayout) {
            // On the first layout, sizes exist for the first time, so the offset is taken from the
            // stored or restored state.
            slideOffset = offsetFor(panelState);
        }
        int left = getPaddingLeft();
        View main = getMainView();
        if (main != null) {
            main.layout(left, getPaddingTop(), left + main.getMeasuredWidth(), getPaddingTop() + main.getMeasuredHeight());
        }
        View panel = getPanel();
        if (panel != null) {
            int top = topForOffset(slideOffset);
            panel.layout(left, top, left + panel.getMeasuredWidth(), top + panel.getMeasuredHeight());
        }
        firstLayout = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getPanel() == null) {
            dragHelper.abort();
            return super.onInterceptTouchEvent(ev);
        }
        // At the end of a gesture the drag is cancelled and the event is passed on to the
        // children.
        if (ev.getActionMasked() == MotionEvent.ACTION_CANCEL || ev.getActionMasked() == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            return false;
        }
        // Touches are intercepted only once ViewDragHelper sees a drag on the panel.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || getPanel() == null) {
            return super.onTouchEvent(ev);
        }
        dragHelper.processTouchEvent(ev);
        // Every event is consumed so ViewDragHelper sees the whole gesture.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame advances the settle animation and posts another frame until it ends.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("superState", super.onSaveInstanceState());
        // DRAGGING is never saved; the last resting state is saved instead.
        state.putString("panelState", (panelState != PanelState.DRAGGING ? panelState : lastNotDraggingState).name());
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            String name = bundle.getString("panelState");
            if (name != null) {
                // slideOffset is not set here. firstLayout makes the next onLayout derive it from
                // this state.
                panelState = PanelState.valueOf(name);
                lastNotDraggingState = panelState;
            }
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    public final void onPanelDragged(int newTop) {
        // Each move updates slideOffset and reports it to the listeners.
        slideOffset = offsetForTop(newTop);
        List<PanelSlideListener> listeners;
        synchronized (panelSlideListeners) {
            listeners = new ArrayList<>(panelSlideListeners);
        }
        View panel = getPanel();
        for (PanelSlideListener listener : listeners) {
            if (listener != null) {
                listener.onPanelSlide(panel, slideOffset);
            }
        }
    }

    public final class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the panel can be captured, not the main view.
            return child == getPanel();
        }

        @Override
        public void onViewDragStateChanged(int state) {
            // The state is decided only when motion has stopped, whether after a drag or after a
            // settle.
            if (state != ViewDragHelper.STATE_IDLE) {
                return;
            }
            View panel = getPanel();
            slideOffset = offsetForTop(panel.getTop());
            // An offset of 1 or more is EXPANDED, exactly 0 is COLLAPSED, below 0 is HIDDEN and
            // anything in between is ANCHORED.
            if (slideOffset >= 1f) {
                setPanelStateInternal(PanelState.EXPANDED);
            } else if (slideOffset == 0f) {
                setPanelStateInternal(PanelState.COLLAPSED);
            } else if (slideOffset < 0f) {
                setPanelStateInternal(PanelState.HIDDEN);
            } else {
                setPanelStateInternal(PanelState.ANCHORED);
            }
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // A finger grabbing the panel interrupts any resting state.
            setPanelStateInternal(PanelState.DRAGGING);
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            onPanelDragged(top);
            invalidate();
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // An upward fling (negative yvel) opens the panel, a downward one closes it; a slow
            // release settles to whichever of collapsed, anchored and expanded is nearest.
            float target;
            if (yvel < 0) {
                // For example, with anchorPoint 0.6 an upward fling at offset 0.4 settles at 0.6,
                // and at 0.7 it settles at 1.
                target = slideOffset < anchorPoint && anchorPoint < 1f ? anchorPoint : 1f;
            } else if (yvel > 0) {
                target = slideOffset > anchorPoint && anchorPoint < 1f ? anchorPoint : 0f;
            } else if (anchorPoint < 1f && slideOffset >= anchorPoint / 2 && slideOffset < (1f + anchorPoint) / 2) {
                target = anchorPoint;
            } else {
                target = slideOffset >= 0.5f ? 1f : 0f;
            }
            // The settle is driven frame by frame from computeScroll.
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topForOffset(target));
            invalidate();
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A non-zero range lets ViewDragHelper treat vertical moves as drags.
            return slideRange();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            int collapsedTop = topForOffset(0f);
            int expandedTop = topForOffset(1f);
            // The top is kept between the expanded and collapsed tops, e.g. 1120 and 1784, so a
            // drag can never hide the panel.
            return Math.min(Math.max(top, expandedTop), collapsedTop);
        }
    }
}
