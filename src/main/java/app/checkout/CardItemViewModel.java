/*
 * Wraps one card for a list item's data binding, together with the booking state shared with its
 * owner and a listener for callbacks.
 */
package app.checkout;

import androidx.databinding.ObservableField;

import dev.selmeza.oto.englizya.model.Card;
import dev.selmeza.oto.englizya.model.request.Book;

/**
 * ViewModel for a card item in the list.
 */
public final class CardItemViewModel {

    public final Card card;
    public ObservableField<Book> bookState = new ObservableField<>();
    public final CardItemListener listener;

    public CardItemViewModel(final Card card,
                             final int position,
                             ObservableField<Book> bookState,
                             CardItemListener listener) {
        this.listener = listener;
        this.card = card;
        // The caller's field replaces the default one, so every item reads the same Book as its
        // owner; position is accepted but not stored.
        this.bookState = bookState;
    }

    /**
     * Interface to handle callback from current ViewModel.
     */
    public interface CardItemListener {
    }
}
