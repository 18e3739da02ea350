/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a holder of one int constant that Dimens.packFloatPair reads.
 */
package g1;

public final class k_2 {
    public static int a_4;

    private k_2() {
    }
}
