/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a holder of the shared request-handler list that Dimens.a reads.
 */
package ia;

import java.util.ArrayList;
import java.util.List;

public final class e2_2 {
    public static final List a_4 = new ArrayList();

    private e2_2() {
    }
}
