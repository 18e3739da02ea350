package smartcards;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.UserData;

/** What the smart cards screen does for its view model. */
public interface SmartCardsView {

    void onUserSaved(UserData userData);

    void openRecharge(Card selectedCard);

    void openAddCard();

    void openRechargeHistory(Card selectedCard);

    // The calls the screen's binding makes for the shown card's buttons.
    default void onPrimaryAction(Card card) {
        openRecharge(card);
    }

    default void onSecondaryAction(Card card) {
        openRechargeHistory(card);
    }

    default void onTertiaryAction() {
        openAddCard();
    }
}
