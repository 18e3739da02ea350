/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): an image reader that a decoder takes with a scale (Dimens.e).
 */
package l4;

public class c_2 {
}
