/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a pair of two values.
 */
package fi;

public final class g<A, B> {
    public final A o;
    public final B p;

    public g(A first, B second) {
        this.o = first;
        this.p = second;
    }
}
