/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a block without arguments; e runs it.
 */
package ri;

public interface a {
    Object e();
}
