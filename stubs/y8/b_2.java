/*
 * Stand-in for Google Play services' ApiException (scrambled name y8.b_2): a failure carrying the
 * Status it came from.
 */
package y8;

import com.google.android.gms.common.api.Status;

public class b_2 extends Exception {
    public final Status status;

    public b_2(Status status) {
        super(status.p + ": " + (status.q != null ? status.q : ""));
        this.status = status;
    }
}
