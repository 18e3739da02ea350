/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a chain link that carries a node; c gives that node.
 */
package t0;

public interface i1_2 {
    d0.b_2 c();
}
