/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): an element that Dimens.appendToList collects.
 */
package kotlinx.coroutines.internal;

public class h_2 {
}
