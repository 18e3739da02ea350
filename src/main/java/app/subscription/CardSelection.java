/*
 * Bundles one card with its list position and the listener its selection is reported to, so a row
 * binding can hold all three.
 */
package app.subscription;

import dev.selmeza.oto.englizya.model.Card;

public final class CardSelection {
    public final Card card;
    public final CardSelectListener listener;
    public final int position;

    public interface CardSelectListener {
        void onCardSelected(Card card, int position);
    }

    public CardSelection(Card card, int position, CardSelectListener listener) {
        this.listener = listener;
        this.card = card;
        this.position = position;
    }
}
