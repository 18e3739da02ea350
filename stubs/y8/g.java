/*
 * Shape of a scrambled library type that only app.util.Dimens names, in the library-derived helpers
 * it carries (nothing in the app calls them): a Play services result for a status that carries a resolution.
 */
package y8;

import com.google.android.gms.common.api.Status;

public class g extends b_2 {
    public g(Status status) {
        super(status);
    }
}
