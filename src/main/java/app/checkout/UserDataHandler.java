package app.checkout;

import app.callback.ApiCallback;

import dev.selmeza.oto.englizya.model.UserData;

import java.util.List;

/**
 * Class to handle response from user API call.
 */
public final class UserDataHandler implements ApiCallback {
    public final CheckoutViewModel viewModel;

    public UserDataHandler(final CheckoutViewModel checkoutViewModel) {
        this.viewModel = checkoutViewModel;
    }

    @Override
    public void onSuccess(final Object response) {
        final UserData userData = (UserData)response;
        this.viewModel.userData.set(userData);
        this.viewModel.userData.notifyChange();
        this.viewModel.checkoutView.hideLoading();
        viewModel.cards.clear();
        viewModel.cards.addAll(userData.getCards());
        viewModel.subscriptionCards.set(userData.findSubscriptionCards(viewModel.bookState.get().getTrip()));
        viewModel.subscriptionCards.notifyChange();
        viewModel.walletCard.set(this.viewModel.userData.get().findWallet());
        viewModel.walletCard.notifyChange();
        viewModel.bookState.get().setCard(viewModel.walletCard.get());
    }

    @Override
    public void onFailure(final List errors) {
        this.viewModel.checkoutView.hideLoading();
    }
}
