package favorites;

import dev.selmeza.oto.englizya.model.request.Book;

/**
 * The favourites screen: opens seat selection for a favourite trip, or the screen again (after
 * sign-in).
 */
public interface FavoritesView {
    void reopenScreen();

    void openChooseSeat(Book book);

    /** The same call under the name the favourite row's binding makes it by. */
    default void openBooking(Book book) {
        openChooseSeat(book);
    }
}
