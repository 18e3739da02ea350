/*
 * Stand-in for Play services' helper that turns a failed Status into an ApiException (scrambled
 * name uj.a.k).
 */
package uj;

import com.google.android.gms.common.api.Status;

public final class a {
    private a() {
    }

    public static y8.b_2 k(Status status) {
        return new y8.b_2(status);
    }
}
