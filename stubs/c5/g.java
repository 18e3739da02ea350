/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the callback handed to a data fetcher's load (Dimens.d).
 */
package c5;

public interface g {
}
