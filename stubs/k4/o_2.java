/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the parser Dimens.e hands on to. The library is not present, so it has nothing to read
 * and fails with l4.b_2.
 */
package k4;

public final class o_2 {
    private o_2() {
    }

    public static Object b(l4.c_2 reader, float scale) throws l4.b_2 {
        throw new l4.b_2("no parser for this reader");
    }
}
