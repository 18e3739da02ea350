/*
 * Animator end callback that applies the stored visibility to the view: true gives VISIBLE and
 * false gives GONE, never INVISIBLE.
 */
package app.ui.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import dev.selmeza.oto.englizya.ui.custom.RTLViewPager;

public final class ViewVisibilityListener extends AnimatorListenerAdapter {

  public final View view;
  public final boolean visible;

  /**
   * Only an RTLViewPager is accepted, though the field is typed as a plain View.
   */
  public ViewVisibilityListener(RTLViewPager view, boolean visible) {
    this.view = view;
    this.visible = visible;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }
}
