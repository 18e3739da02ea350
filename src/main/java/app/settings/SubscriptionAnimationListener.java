/*
 * Per-frame listener for the subscription balance animation: the current animated number is
 * converted to a string, run through AmountFormatter and given to subscriptionBalance, and
 * notifyChange then tells bound views to update.
 */
package app.settings;

import android.animation.ValueAnimator;

import text.AmountFormatter;

public final class SubscriptionAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProfileViewModel viewModel;

    public SubscriptionAnimationListener(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        viewModel.subscriptionBalance.b(AmountFormatter.format(valueAnimator.getAnimatedValue().toString()));
        viewModel.subscriptionBalance.notifyChange();
    }
}
