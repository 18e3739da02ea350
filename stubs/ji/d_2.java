/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a suspended call's frame, which Dimens.validateFrame accepts.
 */
package ji;

public interface d_2 {
}
