/*
 * Takes each user that the smart cards source reloads: shows it and its subscription cards, keeps
 * the shown card if the user still has it (else shows the first), and has the screen store it.
 */
package smartcards;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class SmartCardsObserver implements Consumer<UserData> {

    public final CardViewModel2 viewModel;

    public SmartCardsObserver(CardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(UserData user) {
        UserData previous = viewModel.userData.get();
        // the user check does not send the session token back; the signed-in one stays
        if (user.getAccessToken() == null && previous != null) {
            user.setAccessToken(previous.getAccessToken());
        }
        viewModel.userData.set(user);
        viewModel.userData.notifyChange();
        List<Card> cards = user.findSubscriptionCards();
        viewModel.subscriptionCards.set(cards);
        viewModel.subscriptionCards.notifyChange();
        Card shown = viewModel.selectedCard.get();
        Card next = null;
        if (cards != null && !cards.isEmpty()) {
            next = cards.get(0);
            if (shown != null) {
                for (Card card : cards) {
                    if (card.getId() == shown.getId()) {
                        next = card;
                        break;
                    }
                }
            }
        }
        viewModel.selectedCard.set(next);
        viewModel.selectedCard.notifyChange();
        SmartCardsView view = viewModel.getView();
        if (view != null) {
            view.onUserSaved(user);
        }
    }
}
