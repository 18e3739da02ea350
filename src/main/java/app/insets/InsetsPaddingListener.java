/*
 * Adds the window's system insets to a view's saved padding and reapplies it: the bottom inset
 * goes into field d, and the left and right insets go into fields a and c according to layout
 * direction.
 */
package app.insets;

import android.view.View;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.w_2;

import views.InsetsSnapshot;

public final class InsetsPaddingListener implements w_2.b_2
{
	@Override
	public final InsetsSnapshot a(View v, InsetsSnapshot insets, w_2.c_2 initialPadding)
	{
		initialPadding.d += insets.getSystemWindowInsetBottom();
		// 1 for a left-to-right layout, 0 for right-to-left
		int which = ViewCompat.getLayoutDirection(v) == 1 ? 0 : 1;
		int left = insets.getSystemWindowInsetLeft();
		int right = insets.getSystemWindowInsetRight();
		// In a left-to-right layout a gains the left inset and c the right; right-to-left swaps
		// them, so left 0 and right 48 adds 48 to a only when right-to-left. The sums are written
		// into the passed object itself.
		initialPadding.a += which == 1 ? left : right;
		initialPadding.c += which == 1 ? right : left;
		ViewCompat.setPaddingRelative(v, initialPadding.a, initialPadding.b, initialPadding.c, initialPadding.d);

		return insets;
	}
}
