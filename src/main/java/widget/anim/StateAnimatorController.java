/*
 * Runs one animator per view state for a host that must also be a View. Entries pair a state set
 * with an animator and a listener and are kept in the order they were added. setState picks the
 * first entry whose state set matches the given state. It cancels the running animator only if the
 * host still reports it as its own, then starts the new one when the view is visible. A single
 * listener on every animator clears runningAnimator when that animator ends. The host is held
 * weakly, so the controller never keeps the view alive.
 */
package widget.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class StateAnimatorController {
    /**
     * Added to every state animator. Only its end callback does anything.
     */
    public final Animator.AnimatorListener animatorListener;
    public WeakReference<AnimatorHost> hostRef;
    public final ArrayList<StateEntry> states = new ArrayList<>();
    public StateEntry currentState = null;
    /**
     * The animator started by the last setState, or null once it has ended or been replaced.
     */
    public Animator runningAnimator = null;

    public static final class StateEntry {
        public final Animator animator;
        public final Animator.AnimatorListener listener;
        public final int[] stateSet;

        public StateEntry(int[] stateSet, ValueAnimator valueAnimator, AnimatorListenerAdapter animatorListenerAdapter) {
            this.stateSet = stateSet;
            this.animator = valueAnimator;
            this.listener = animatorListenerAdapter;
        }
    }

    public StateAnimatorController(AnimatorHost animatorHost) {
        AnimatorHost currentHost;
        AnimatorHost previousHost;
        this.animatorListener = new Animator.AnimatorListener() {
            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationCancel(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationRepeat(Animator animator) {
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationEnd(Animator animator) {
                StateAnimatorController stateAnimatorController = StateAnimatorController.this;
                // The identity check keeps an older animator that ends late from clearing the one
                // that replaced it. Cancel also ends the animation, so cancelled animators pass
                // through here too.
                if (stateAnimatorController.runningAnimator == animator) {
                    stateAnimatorController.runningAnimator = null;
                }
            }

            @Override // android.animation.Animator.AnimatorListener
            public final void onAnimationStart(Animator animator) {
            }
        };
        // On construction hostRef is still null, so this amounts to holding animatorHost weakly. A
        // null host leaves hostRef null, which setState cannot handle.
        WeakReference<AnimatorHost> weakReference = this.hostRef;
        if (weakReference == null) {
            currentHost = null;
        } else {
            currentHost = weakReference.get();
        }
        if (currentHost != animatorHost) {
            if (currentHost != null) {
                WeakReference<AnimatorHost> previousRef = this.hostRef;
                if (previousRef == null) {
                    previousHost = null;
                } else {
                    previousHost = previousRef.get();
                }
                int size = this.states.size();
                for (int index = 0; index < size; index++) {
                    if (previousHost.getAnimator() == this.states.get(index).animator) {
                        this.states.get(index).animator.cancel();
                    }
                }
                this.hostRef = null;
                this.currentState = null;
                this.runningAnimator = null;
            }
            if (animatorHost != null) {
                this.hostRef = new WeakReference<>(animatorHost);
            }
        }
    }

    /**
     * Only the shared end listener is attached to the animator. The entry's own listener is called
     * by setState, and only at start.
     */
    public final void addStateAnimator(int[] stateSet, ValueAnimator valueAnimator, AnimatorListenerAdapter animatorListenerAdapter) {
        StateEntry stateEntry = new StateEntry(stateSet, valueAnimator, animatorListenerAdapter);
        valueAnimator.addListener(this.animatorListener);
        this.states.add(stateEntry);
    }

    /**
     * Entries are tried in insertion order and the first match wins. An entry with an empty state
     * set matches every state, so it belongs last.
     */
    public final void setState(int[] state) {
        StateEntry stateEntry;
        Iterator<StateEntry> iterator = this.states.iterator();
        while (true) {
            if (iterator.hasNext()) {
                stateEntry = iterator.next();
                if (StateSet.stateSetMatches(stateEntry.stateSet, state)) {
                    break;
                }
            } else {
                stateEntry = null;
                break;
            }
        }
        StateEntry previous = this.currentState;
        // Nothing happens when the matching entry is unchanged, so a running animation is not
        // restarted for the same state.
        if (stateEntry != previous) {
            // The host may have replaced the animator since it started, so cancel runs only when
            // the host still reports the running one. runningAnimator is cleared either way.
            if (previous != null && this.runningAnimator != null) {
                WeakReference<AnimatorHost> weakReference = this.hostRef;
                AnimatorHost animatorHost = null;
                if (weakReference != null) {
                    animatorHost = weakReference.get();
                }
                if (animatorHost != null && animatorHost.getAnimator() == this.runningAnimator) {
                    this.runningAnimator.cancel();
                }
                this.runningAnimator = null;
            }
            this.currentState = stateEntry;
            // The host must be a View given to the constructor; otherwise this cast or the get
            // call throws.
            View view = (View) this.hostRef.get();
            // A match is recorded as current even when the view is hidden, or when no entry
            // matches, but an animation starts only for a visible view (0 is View.VISIBLE).
            if (stateEntry != null && view != null && view.getVisibility() == 0) {
                stateEntry.listener.onAnimationStart(stateEntry.animator);
                Animator animator = stateEntry.animator;
                this.runningAnimator = animator;
                animator.start();
            }
        }
    }
}
