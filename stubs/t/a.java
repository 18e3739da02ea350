/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a holder of one int constant that Dimens.createMutableState reads.
 */
package t;

public final class a {
    public static int a_4;

    private a() {
    }
}
