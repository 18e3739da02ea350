/*
 * Forwards each frame of a ValueAnimator to one widget or drawable, choosing the update by the
 * integer kind fixed at construction. Each case casts target to the type that kind expects, so a
 * mismatched pair throws ClassCastException on the first frame. Some cases store the animated
 * value in a field of the target and redraw it. Others ignore the value and call a view method
 * followed by ViewCompat.d_2.k on the same view. Cases that read getAnimatedValue() cast it to
 * float, so the animator must produce Float values.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.view.View;

import carbon.widget.HorizontalScrollView;
import carbon.widget.ImageView;
import carbon.widget.PagerTabStrip;
import carbon.widget.RangeSeekBar;
import carbon.widget.RecyclerView;
import carbon.widget.ScrollView;
import carbon.widget.SeekBar;
import carbon.widget.ViewPager;
import carbon.widget.ViewPagerIndicator;

import com.github.angads25.toggle.widget.LabeledSwitch;

import e2.ViewCompat;

import v3.AnimatedDrawable;
import z3.ElevatedView;

public final class IndicatorAnimationListener implements ValueAnimator.AnimatorUpdateListener {

	// Selects which kind of target is updated; any other value falls through to the default case.
	public final int kind;
	/**
	 * Nothing checks that this matches kind; a null target throws on the first frame of every
	 * case.
	 */
	public final Object target;

	public IndicatorAnimationListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		switch (kind) {
			// The animated value is unused; postInvalidate only schedules a redraw, and it may be
			// called off the UI thread.
			case 0: ((View) target).postInvalidate(); break;
			case 1: ((ElevatedView) target).setTranslationZ((float) animation.getAnimatedValue()); break;
			case 2: {
				AnimatedDrawable drawable = (AnimatedDrawable) target;
				drawable.invalidateSelf();
				break;
			}
			case 3: {
				carbon.view.View view = (carbon.view.View) target;
				view.i();
				// Cases 4, 5, 8, 9, 11 and 12 repeat this shape: a call on the target, then
				// ViewCompat.d_2.k on it, with the animated value unused.
				ViewCompat.d_2.k(view);
				break;
			}
			case 4: {
				HorizontalScrollView view = (HorizontalScrollView) target;
				view.c();
				ViewCompat.d_2.k(view);
				break;
			}
			case 5: {
				ImageView view = (ImageView) target;
				view.i();
				ViewCompat.d_2.k(view);
				break;
			}
			case 6: {
				// The target is the strip's page listener; the value goes to the enclosing strip.
				PagerTabStrip.a strip = (PagerTabStrip.a) target;
				// The value is stored in the strip's r field before the redraw, so the next draw
				// reads the new value.
				strip.this$0.r = (float) animation.getAnimatedValue();
				strip.this$0.postInvalidate();
				break;
			}
			case 7: {
				RangeSeekBar view = (RangeSeekBar) target;
				view.h0 = (float) animation.getAnimatedValue();
				view.postInvalidate();
				break;
			}
			case 8: {
				RecyclerView view = (RecyclerView) target;
				view.t0();
				ViewCompat.d_2.k(view);
				break;
			}
			case 9: {
				ScrollView view = (ScrollView) target;
				view.c();
				ViewCompat.d_2.k(view);
				break;
			}
			case 10: {
				SeekBar view = (SeekBar) target;
				view.f0 = (float) animation.getAnimatedValue();
				view.postInvalidate();
				break;
			}
			case 11: {
				ViewPager view = (ViewPager) target;
				view.F();
				ViewCompat.d_2.k(view);
				break;
			}
			case 12: {
				ViewPagerIndicator view = (ViewPagerIndicator) target;
				view.b();
				ViewCompat.d_2.k(view);
				break;
			}
			case 13: {
				LabeledSwitch labeledSwitch = (LabeledSwitch) target;
				float ev = (float) animation.getAnimatedValue();
				// Slides rectangle F sideways while keeping its width A and its top and bottom;
				// for value 20 and A 60, left becomes 20 and right 80.
				labeledSwitch.F.set(ev, labeledSwitch.F.top, labeledSwitch.A + ev, labeledSwitch.F.bottom);
				labeledSwitch.invalidate();
				break;
			}
			// Passes the interpolated fraction, not the animated value, so this case works
			// whatever values the animator was built with.
			case 14: ((com.google.android.material.internal.e_2) target).a(animation.getAnimatedFraction()); break;
			default: {
				// The target must be a k_2 for the cast to succeed; only the alpha of its d view
				// changes.
				com.google.android.material.textfield.m_2 customLayout = (com.google.android.material.textfield.k_2) target;
				float alpha = (float) animation.getAnimatedValue();
				customLayout.d.setAlpha(alpha);
				break;
			}
		}
	}
}
