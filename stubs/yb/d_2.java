/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a component factory; c builds the component from a container.
 */
package yb;

public interface d_2 {
    Object c(t_2 container);
}
