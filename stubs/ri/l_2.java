/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a one-argument function, the start and done steps of Dimens.runStartDone.
 */
package ri;

public interface l_2 {
    Object b(Object argument);
}
