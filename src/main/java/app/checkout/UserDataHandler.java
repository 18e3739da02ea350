/*
 * Fills the checkout view model from the user API reply. It stores and notifies the user data,
 * hides content, and copies every user card into cardList. It then sets cards to the subscription
 * cards for the booked trip and selects the wallet card, which is also put on the booking. On
 * error it only hides content.
 */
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
        this.viewModel.messageDisplay.hideContent();
        viewModel.cardList.clear();
        viewModel.cardList.addAll(userData.getCards());
        // Reads the trip from book, so book must already hold a Book before this reply arrives.
        viewModel.cards.set(userData.findSubscriptionCards(viewModel.book.get().getTrip()));
        viewModel.cards.notifyChange();
        viewModel.selectedCard.set(this.viewModel.userData.get().findWallet());
        viewModel.selectedCard.notifyChange();
        // The booking and selectedCard end up sharing the same card object returned by findWallet.
        viewModel.book.get().setCard(viewModel.selectedCard.get());
    }

    @Override
    public void onError(final List errors) {
        this.viewModel.messageDisplay.hideContent();
    }
}
