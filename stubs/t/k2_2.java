/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the policy that decides whether a new state value differs from the old one.
 */
package t;

public interface k2_2 {
    boolean a(Object a, Object b);
}
