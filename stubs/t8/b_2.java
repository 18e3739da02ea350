/*
 * Stand-in for Google sign-in's GoogleSignInResult (scrambled name t8.b_2): o status, p account.
 */
package t8;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

public final class b_2 {
    public final Status o;
    public final GoogleSignInAccount p;

    public b_2(GoogleSignInAccount account, Status status) {
        this.p = account;
        this.o = status;
    }
}
