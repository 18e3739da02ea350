/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the component container a component factory builds from.
 */
package yb;

public interface t_2 {
}
