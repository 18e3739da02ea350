/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): holds the default policy a, under which values differ when they are not equal.
 */
package t;

import java.util.Objects;

public final class q2_2 {
    public static final k2_2 a = (x, y) -> !Objects.equals(x, y);

    private q2_2() {
    }
}
