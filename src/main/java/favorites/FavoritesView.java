package favorites;

import dev.selmeza.oto.englizya.model.request.Book;

/**
 * The favourites screen: opens seat selection for a favourite trip, or the screen again (after
 * sign-in).
 */
public interface FavoritesView {
    void reopenScreen();

    void openChooseSeat(Book book);
}
