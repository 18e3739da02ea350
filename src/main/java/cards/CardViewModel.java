package cards;

import dev.selmeza.oto.englizya.model.Card;

/** One page of the smart cards pager: the card it shows and the page holder that shows it. */
public final class CardViewModel {

    public final Card card;
    public final int position;
    public final CardPagerAdapter.CardHandler handler;

    public CardViewModel(Card card, int position, CardPagerAdapter.CardHandler handler) {
        this.card = card;
        this.position = position;
        this.handler = handler;
    }
}
