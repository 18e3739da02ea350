/*
 * When the pager settles on a page, takes the card at that page's index in the view model's
 * subscription list as the selected card and notifies observers. Scroll progress and scroll-state
 * callbacks are left empty.
 */
package cards;

import androidx.viewpager.widget.ViewPager;

import dev.selmeza.oto.englizya.model.Card;

import java.util.List;

import smartcards.CardViewModel2;

/** Makes the card of the page the user turns to the selected card of the smart cards screen. */
public final class CardPageListener implements ViewPager.OnPageChangeListener {

    public final CardViewModel2 viewModel;

    public CardPageListener(CardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        List<Card> cards = viewModel.subscriptionCards.get();
        // A list not loaded yet or an index past its end leaves the selection as it was.
        if (cards != null && position >= 0 && position < cards.size()) {
            viewModel.selectedCard.set(cards.get(position));
            viewModel.selectedCard.notifyChange();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
