/*
 * Update listener for the wallet balance animation: each frame's animated value is turned into
 * text, formatted with AmountFormatter and handed to walletBalance, then notifyChange lets bound
 * views redraw the count.
 */
package app.settings;

import android.animation.ValueAnimator;

import text.AmountFormatter;

public final class WalletAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProfileViewModel viewModel;

    public WalletAnimationListener(ProfileViewModel profileViewModel) {
        viewModel = profileViewModel;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        viewModel.walletBalance.b(AmountFormatter.format(valueAnimator.getAnimatedValue().toString()));
        viewModel.walletBalance.notifyChange();
    }
}
