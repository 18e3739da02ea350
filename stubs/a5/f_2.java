/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): an image loader's fetch request, passed to Dimens.b and Dimens.d.
 */
package a5;

public class f_2 {
}
