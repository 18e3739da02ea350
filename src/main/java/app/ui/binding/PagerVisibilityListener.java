/*
 * Animator listener that sets a view's visibility when its animation ends: VISIBLE when
 * constructed with true, GONE otherwise.
 */
package app.ui.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

public final class PagerVisibilityListener extends AnimatorListenerAdapter {

  public final View view;
  public final boolean visible;

  public PagerVisibilityListener(RTLViewPager view, boolean visible) {
    this.view = view;
    this.visible = visible;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    // This runs only at the end, so during a fade-in the view keeps its earlier visibility.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
