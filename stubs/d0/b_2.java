/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a modifier node (p: attached); c_2 is a link of a node chain, p its own kind bits, q the
 * kind bits of it and the links after it, s the next link.
 */
package d0;

public class b_2 {
    public boolean p;

    public static class c_2 {
        public int p;
        public int q;
        public c_2 s;
    }
}
