/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a value parser; e reads a value from the reader at the given scale.
 */
package k4;

public interface e0_2 {
    Object e(l4.c_2 reader, float scale) throws l4.b_2;
}
