/*
 * Passes each ValueAnimator frame to one target chosen by the kind integer set at construction,
 * mirroring WidgetAnimationListener with shifted case numbers. Its drawable case sets phase 1, and
 * its range-slider case moves the thumb held in c0. The SeekBar case positions the thumb itself
 * instead of only storing a value. The default case fades a view by alpha rather than scaling it.
 * Each case casts the target, so a wrong pairing throws ClassCastException, and values read with
 * getAnimatedValue() must be Float.
 */
package app.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

import carbon.view.View;
import carbon.widget.ExpansionPanel;
import carbon.widget.HorizontalScrollView;
import carbon.widget.ImageView;
import carbon.widget.RangeSeekBar;
import carbon.widget.RecyclerView;
import carbon.widget.ScrollView;
import carbon.widget.SeekBar;
import carbon.widget.ViewPager;
import carbon.widget.ViewPagerIndicator;

import com.github.angads25.toggle.widget.DayNightSwitch;

import e2.ViewCompat;

import v3.AnimatedDrawable;
import z3.ElevatedView;

public final class WidgetFadeListener implements ValueAnimator.AnimatorUpdateListener {

	// Selects which kind of target is updated; any other value falls through to the default case.
	public final int kind;
	/**
	 * Must be an instance of the type the chosen case casts to; nothing is checked beforehand.
	 */
	public final Object target;

	public WidgetFadeListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onAnimationUpdate(ValueAnimator animation) {
		switch (kind) {
			// Any android.widget.TextView works here; only a redraw is scheduled.
			case 0: ((TextView) target).postInvalidate(); break;
			case 1: ((ElevatedView) target).setTranslationZ((float) animation.getAnimatedValue()); break;
			case 2: {
				AnimatedDrawable drawable = (AnimatedDrawable) target;
				// Phase 1 versus phase 0 in WidgetAnimationListener case 2; progress is the value
				// times progressScale, so 0.25 with scale 4 gives 1.0.
				drawable.phase = 1;
				drawable.progress = (float) animation.getAnimatedValue() * drawable.progressScale;
				drawable.invalidateSelf();
				break;
			}
			case 3: {
				View view = (View) target;
				view.g();
				ViewCompat.d_2.k(view);
				break;
			}
			case 4: {
				ExpansionPanel button = (ExpansionPanel) target;
				// Scales 0 to 1 into 0 to 180 degrees of rotation for f0.
				button.f0.setRotation((float) animation.getAnimatedValue() * 180);
				button.f0.postInvalidate();
				break;
			}
			case 5: {
				HorizontalScrollView view = (HorizontalScrollView) target;
				view.b();
				ViewCompat.d_2.k(view);
				break;
			}
			case 6: {
				ImageView view = (ImageView) target;
				view.g();
				ViewCompat.d_2.k(view);
				break;
			}
			case 7: {
				RangeSeekBar view = (RangeSeekBar) target;
				view.c0 = (float) animation.getAnimatedValue();
				// Same mapping as WidgetAnimationListener case 8, but for c0 over d0..e0; with d0
				// 0, e0 10, c0 5, width 220 and padding 10 per side, x = 0.5 × 200 + 10 = 110.
				int x = (int) ((view.c0 - view.d0) / (view.e0 - view.d0) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) + view.getPaddingLeft());
				int y = view.getHeight() / 2;
				int r = view.r.getRadius();
				view.r.setBounds(x - r, y - r, x + r, y + r);
				view.postInvalidate();
				break;
			}
			case 8: {
				RecyclerView view = (RecyclerView) target;
				view.v0();
				ViewCompat.d_2.k(view);
				break;
			}
			case 9: {
				ScrollView view = (ScrollView) target;
				view.b();
				ViewCompat.d_2.k(view);
				break;
			}
			case 10: {
				SeekBar view = (SeekBar) target;
				view.b0 = (float) animation.getAnimatedValue();
				// Maps b0 from c0..d0 onto the padded track width; if d0 equals c0, the float
				// division gives NaN or infinity, and the int cast turns that into 0 or an int
				// limit.
				int x = (int) ((view.b0 - view.c0) / (view.d0 - view.c0) * (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) + view.getPaddingLeft());
				int y = view.getHeight() / 2;
				int r = view.r.getRadius();
				// Centres r vertically at half the height, using its radius for both half-extents.
				view.r.setBounds(x - r, y - r, x + r, y + r);
				view.postInvalidate();
				break;
			}
			// Calls the static d method on the target; the frame's value is ignored.
			case 11: carbon.widget.TextView.d((carbon.widget.TextView) target); break;
			case 12: {
				ViewPager view = (ViewPager) target;
				view.G();
				ViewCompat.d_2.k(view);
				break;
			}
			case 13: {
				ViewPagerIndicator view = (ViewPagerIndicator) target;
				view.c();
				ViewCompat.d_2.k(view);
				break;
			}
			case 14: {
				DayNightSwitch dayNightSwitch = (DayNightSwitch) target;
				float translation = (float) animation.getAnimatedValue();
				// Moves D sideways while its width stays z; a value of 30 with z 45 gives right
				// edge 75.
				dayNightSwitch.D.set(translation, dayNightSwitch.D.top, dayNightSwitch.z + translation, dayNightSwitch.D.bottom);
				dayNightSwitch.invalidate();
				break;
			}
			default: {
				com.google.android.material.textfield.m_2 textInputLayout = (com.google.android.material.textfield.d_2) target;
				float alphaValue = (float) animation.getAnimatedValue();
				// The target must be a d_2, and only the alpha of its d view changes, from the
				// animated value.
				textInputLayout.d.setAlpha(alphaValue);
				break;
			}
		}
	}
}
