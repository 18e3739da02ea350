/*
 * Stand-in for Google sign-in's client (Play services is not served). Sign-in is not rebuilt:
 * the sign-in intent opens SignInCancelledActivity, which answers at once that the user
 * cancelled.
 */
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

public class GoogleSignInClient {
    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(context, SignInCancelledActivity.class);
    }
}
