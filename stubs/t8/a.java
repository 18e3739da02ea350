/*
 * Stand-in for the scrambled Google sign-in client class (t8.a) the app builds: a
 * GoogleSignInClient for the given options.
 */
package t8;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public final class a extends GoogleSignInClient {
    public a(Context context, GoogleSignInOptions options) {
        super(context, options);
    }
}
