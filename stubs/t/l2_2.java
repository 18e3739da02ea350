/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): holds the per-thread stack (a) that Dimens.runStartDone keeps its start/done pairs in.
 */
package t;

public final class l2_2 {
    public static final s.a a = new s.a();

    private l2_2() {
    }
}
