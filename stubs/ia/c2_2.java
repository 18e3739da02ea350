/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a supplier whose a() gives a value.
 */
package ia;

public interface c2_2 {
    Object a();
}
