/*
 * Dispatches each ValueAnimator frame to one target chosen by a fixed integer kind, casting target
 * to the type that kind expects. A mismatched kind and target throws ClassCastException on the
 * first frame. Most cases either write the animated value into the target or call a view method
 * followed by ViewCompat.d_2.k. The default case uses getAnimatedFraction() rather than
 * getAnimatedValue(). Every other case that reads getAnimatedValue() needs an animator that
 * produces Float values.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.EditText;
import carbon.widget.HorizontalScrollView;
import carbon.widget.PagerTabStrip;
import carbon.widget.RecyclerView;
import carbon.widget.ScrollView;
import carbon.widget.ViewPager;
import carbon.widget.ViewPagerIndicator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import e2.ViewCompat;

import a4.AnimatedView;
import f.ProgressDrawable;
import r3.ItemHolder;
import v3.AnimatedDrawable;

public final class IndicatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

	// Selects which kind of target is updated; any other value falls through to the default case.
	public final int kind;
	/**
	 * It must match the type cast for kind, otherwise the first update throws.
	 */
	public final Object target;

	public IndicatorUpdateListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		switch (kind) {
			// The cast through AnimatedView requires the target to be both an AnimatedView and a
			// View.
			case 0: ((View) (AnimatedView) target).postInvalidate(); break;
			case 1: {
				ItemHolder itemHolder = (ItemHolder) target;
				View itemView = itemHolder.view;
				// The same value drives alpha and both scales, so the item fades and grows
				// together; at 0.5 it is half opaque and half size.
				itemView.setAlpha((float) animation.getAnimatedValue());
				itemView.setScaleX((float) animation.getAnimatedValue());
				itemView.setScaleY((float) animation.getAnimatedValue());
				break;
			}
			case 2: {
				AnimatedDrawable drawable = (AnimatedDrawable) target;
				drawable.invalidateSelf();
				break;
			}
			case 3: {
				carbon.view.View view = (carbon.view.View) target;
				// Same shape as cases 4, 5, 7, 8, 9 and 10: a target call, then ViewCompat.d_2.k
				// on that target.
				view.g();
				ViewCompat.d_2.k(view);
				break;
			}
			case 4: {
				EditText view = (EditText) target;
				view.l();
				ViewCompat.d_2.k(view);
				break;
			}
			case 5: {
				HorizontalScrollView view = (HorizontalScrollView) target;
				view.b();
				ViewCompat.d_2.k(view);
				break;
			}
			case 6: {
				// The target is the strip's page listener; the value goes to the enclosing strip.
				PagerTabStrip.a strip = (PagerTabStrip.a) target;
				// Writes the strip's t field, while IndicatorAnimationListener case 6 writes its r
				// field.
				strip.this$0.t = (float) animation.getAnimatedValue();
				strip.this$0.postInvalidate();
				break;
			}
			case 7: {
				RecyclerView view = (RecyclerView) target;
				view.v0();
				ViewCompat.d_2.k(view);
				break;
			}
			case 8: {
				ScrollView view = (ScrollView) target;
				view.b();
				ViewCompat.d_2.k(view);
				break;
			}
			case 9: {
				ViewPager view = (ViewPager) target;
				view.G();
				ViewCompat.d_2.k(view);
				break;
			}
			case 10: {
				ViewPagerIndicator view = (ViewPagerIndicator) target;
				view.c();
				ViewCompat.d_2.k(view);
				break;
			}
			case 11: {
				// The target is the indicator's page listener; the value goes to the enclosing indicator.
				ViewPagerIndicator.a strip = (ViewPagerIndicator.a) target;
				// Stores the value in the enclosing indicator's q field, then schedules its
				// redraw.
				strip.this$0.q = (float) animation.getAnimatedValue();
				strip.this$0.postInvalidate();
				break;
			}
			case 12: {
				LabeledSwitch labeledSwitch = (LabeledSwitch) target;
				float ev = (float) animation.getAnimatedValue();
				// Keeps F's width at A while moving it horizontally; value 15 with A 40 gives left
				// 15, right 55.
				labeledSwitch.F.set(ev, labeledSwitch.F.top, labeledSwitch.A + ev, labeledSwitch.F.bottom);
				labeledSwitch.invalidate();
				break;
			}
			default: {
				ProgressDrawable drawable = (ProgressDrawable) target;
				float animatedFraction = animation.getAnimatedFraction();
				// The drawable is redrawn only when the fraction changed, so repeated frames with
				// the same fraction cost no redraw.
				if (drawable.progress != animatedFraction) {
					drawable.progress = animatedFraction;
					drawable.invalidateSelf();
				}
				break;
			}
		}
	}
}
