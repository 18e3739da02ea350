/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a layout node; J holds the head (e) of its node chain and l gives its children.
 */
package t0;

public class y_2 {
    public final Chain J = new Chain();
    public final u.d_2<y_2> children = new u.d_2<>(new y_2[0]);

    public final u.d_2<y_2> l() {
        return children;
    }

    public static final class Chain {
        public d0.b_2.c_2 e = new d0.b_2.c_2();
    }
}
