/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): the failure an image decoder throws.
 */
package l4;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
